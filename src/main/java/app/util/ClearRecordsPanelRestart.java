package app.util;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs ClearRecordsPanel again with the same arguments. */
public final class ClearRecordsPanelRestart implements Function2<Object, Object, Object> {
    private final List records;
    private final RoomRecord currentRecord;
    private final Function0 onDismiss;
    private final Function1 onClearSession;
    private final Function0 onClearAll;
    private final int changed;

    public ClearRecordsPanelRestart(List records, RoomRecord currentRecord, Function0 onDismiss, Function1 onClearSession,
            Function0 onClearAll, int changed) {
        this.records = records;
        this.currentRecord = currentRecord;
        this.onDismiss = onDismiss;
        this.onClearSession = onClearSession;
        this.onClearAll = onClearAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.ClearRecordsPanel(records, currentRecord, onDismiss, onClearSession, onClearAll, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

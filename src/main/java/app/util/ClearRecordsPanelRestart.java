package app.util;

import java.util.List;
import kotlin.Unit;

/** Runs ClearRecordsPanel again with the same arguments. */
public final class ClearRecordsPanelRestart implements BiCallback {
    private final List records;
    private final RoomRecord currentRecord;
    private final Callback onDismiss;
    private final ValueCallback onClearSession;
    private final Callback onClearAll;
    private final int changed;

    public ClearRecordsPanelRestart(List records, RoomRecord currentRecord, Callback onDismiss, ValueCallback onClearSession,
            Callback onClearAll, int changed) {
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

package app.util;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs RecordListScreen again with the same arguments. */
public final class RecordListScreenRestart implements Function2<Object, Object, Object> {
    private final WeightScope layoutScope;
    private final List records;
    private final long sessionId;
    private final int seatCount;
    private final Function0 onClearAll;
    private final int changed;

    public RecordListScreenRestart(WeightScope layoutScope, List records, long sessionId, int seatCount, Function0 onClearAll, int changed) {
        this.layoutScope = layoutScope;
        this.records = records;
        this.sessionId = sessionId;
        this.seatCount = seatCount;
        this.onClearAll = onClearAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.RecordListScreen(layoutScope, records, sessionId, seatCount, onClearAll, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs RoomSummaryHeader again with the same arguments. */
public final class RoomSummaryHeaderRestart implements Function2<Object, Object, Object> {
    private final int roomCount;
    private final int totalPersons;
    private final boolean canClear;
    private final Function0 onClearAll;
    private final int changed;

    public RoomSummaryHeaderRestart(int roomCount, int totalPersons, boolean canClear, Function0 onClearAll, int changed) {
        this.roomCount = roomCount;
        this.totalPersons = totalPersons;
        this.canClear = canClear;
        this.onClearAll = onClearAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.RoomSummaryHeader(roomCount, totalPersons, canClear, onClearAll, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

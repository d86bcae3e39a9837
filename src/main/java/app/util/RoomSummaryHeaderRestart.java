package app.util;

import kotlin.Unit;

/** Runs RoomSummaryHeader again with the same arguments. */
public final class RoomSummaryHeaderRestart implements BiCallback {
    private final int roomCount;
    private final int totalPersons;
    private final boolean canClear;
    private final Callback onClearAll;
    private final int changed;

    public RoomSummaryHeaderRestart(int roomCount, int totalPersons, boolean canClear, Callback onClearAll, int changed) {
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

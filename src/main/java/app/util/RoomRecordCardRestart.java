package app.util;

import java.text.SimpleDateFormat;
import kotlin.Unit;

/** Runs RoomRecordCard again with the same arguments. */
public final class RoomRecordCardRestart implements BiCallback {
    private final RoomRecord record;
    private final boolean isCurrent;
    private final SimpleDateFormat timeFormat;
    private final int changed;

    public RoomRecordCardRestart(RoomRecord record, boolean isCurrent, SimpleDateFormat timeFormat, int changed) {
        this.record = record;
        this.isCurrent = isCurrent;
        this.timeFormat = timeFormat;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.RoomRecordCard(record, isCurrent, timeFormat, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

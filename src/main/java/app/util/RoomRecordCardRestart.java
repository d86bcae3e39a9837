package app.util;

import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs RoomRecordCard again with the same arguments. */
public final class RoomRecordCardRestart implements Function2<Object, Object, Object> {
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

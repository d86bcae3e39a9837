package app.util;

/** What the records dialog marks as the current session: its id (its start), 0 when none started today. */
public final class FollowClock {
    public static final FollowClock INSTANCE = new FollowClock();

    public final long readTime() {
        return LiveAttendanceTracker.INSTANCE.getTodaySessionStart();
    }
}

package app.util;

/** The store as LiveAttendanceTracker names it. */
public final class FollowGuardDb extends FollowGuardStore {
    public static final FollowGuardDb INSTANCE = new FollowGuardDb();
}

package app.util;

/** The current session's follow count, as the records dialog's status line shows it. */
public final class FollowStats {
    public static int readCount() {
        return LiveAttendanceTracker.viewerCount;
    }
}

// Stands in for app-wide statics of the shrunk code (the one float panel holder, the scan-loop flag).
package app.util;

public final class Globals {
    /** The only FloatPanel holder: FollowService, StartupToggleAction and MainActivity all use it. */
    public static FloatPanel floatPanel;
    public static volatile boolean loopRunning;

    public static void setLoopRunning(boolean running) {
        loopRunning = running;
    }
}

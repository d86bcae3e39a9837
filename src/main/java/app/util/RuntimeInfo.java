package app.util;

/** What the service asks of the running app: the device tier (null reads as MID) and whether the licensed jobs may run. */
public final class RuntimeInfo {
    public static volatile PerformanceTier tier;

    /** A licence or the trial is in force. */
    public static boolean isReady() {
        return ComposeDefaults.isLicensed();
    }
}

// Stands in for the millisecond helper ComposeDefaults and MainActivity (kn.W) call: a negative span counts as none.
package app.util;

public class TimeHelpers {
    public static long normalizeMillis(long millis) {
        return Math.max(0L, millis);
    }
}

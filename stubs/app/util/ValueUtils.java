// Stands in for the hash step Kotlin data classes inline, and Compose's SizeMode names, under the shrunk name ValueUtils.
package app.util;

public final class ValueUtils {
    public static int hashLong(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static String sizeModeName(int mode) {
        return mode == 1 ? "Wrap" : "Expand";
    }
}

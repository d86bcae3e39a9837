// Stands in for Compose's SizeMode names under the shrunk name ValueUtils.
package app.util;

public final class ValueUtils {
    public static String sizeModeName(int mode) {
        return mode == 1 ? "Wrap" : "Expand";
    }
}

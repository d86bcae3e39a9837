// Stands in for kotlin.text's contains under the shrunk name TextHelpers.
package app.util;

public final class TextHelpers {
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }
}

// Stands in for kotlin.text.StringsKt under the shrunk name StringHelpers.
package app.util;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** The mask marks the defaulted arguments of the Kotlin call; the values passed are those defaults. */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }
}

// Stands in for kotlin.text.StringsKt under the shrunk name Strings.
package app.util;

import kotlin.text.StringsKt;

public final class Strings {
    public static String substringBefore(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}

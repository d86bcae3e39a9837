// Stands in for kotlin.text's substringBefore with its default (the whole string when the delimiter is missing).
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}

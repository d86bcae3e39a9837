// Stands in for kotlin.text's String.take(n), with the count first.
package app.util;

import kotlin.text.StringsKt;

public final class StringSlice {
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}

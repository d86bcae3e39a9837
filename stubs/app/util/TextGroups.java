// Stands in for kotlin.text.StringsKt.chunked under the shrunk name TextGroups.
package app.util;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextGroups {
    /** Groups of four characters, e.g. 20 characters give five groups. */
    public static List<String> chunkGroups(String s) {
        return StringsKt.chunked(s, 4);
    }
}

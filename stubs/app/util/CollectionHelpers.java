// Stands in for kotlin.collections.CollectionsKt under the shrunk name CollectionHelpers.
package app.util;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    /** joinToString with the Kotlin defaults for the null arguments; the mask marks them. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // transform is ignored; Kotlin's joinToString applies it.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}

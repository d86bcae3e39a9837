// Stands in for kotlin's collection helpers (chunked).
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ListHelpers {
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }
}

// Stands in for kotlin's collection helpers (chunked, plus, toList).
package app.util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ListHelpers {
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}

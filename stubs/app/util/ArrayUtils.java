// Stands in for kotlin.collections' getOrNull and collectionSizeOrDefault under the name the app calls.
package app.util;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    public static Long getOrNull(long[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}

// Stands in for kotlin.collections helpers under the shrunk name CollectionUtils.
package app.util;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}

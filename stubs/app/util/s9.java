// Stands in for kotlin's collectionSizeOrDefault(10).
package app.util;

import java.util.Collection;

public class s9 {
    public static int A2(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}

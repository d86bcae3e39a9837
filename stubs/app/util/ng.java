// Stands in for kotlin's Collection.plus(Iterable).
package app.util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ng {
    public static List d3(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}

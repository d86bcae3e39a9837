// Stands in for kotlin's listOf(vararg) and buildList's build under their readable names.
package app.util;

import java.util.Arrays;
import java.util.List;

public class CollectionHelpers {
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static ListAccumulator build(ListAccumulator builder) {
        return builder;
    }
}

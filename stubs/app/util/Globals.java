// Stands in for kotlin.collections' listOf/setOf/shuffled/throwIndexOverflow, and holds the app's process-wide flags.
package app.util;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class Globals {
    public static volatile boolean loopRunning;

    public static void setLoopRunning(boolean running) {
        loopRunning = running;
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static List shuffled(Iterable items) {
        return CollectionsKt.shuffled(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

// Stands in for app-wide statics of the shrunk code (the one float panel holder, the scan-loop flag) and kotlin.collections' listOf/setOf/shuffled/throwIndexOverflow.
package app.util;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class Globals {
    /** The only FloatPanel holder: FollowService, StartupToggleAction and MainActivity all use it. */
    public static FloatPanel floatPanel;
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

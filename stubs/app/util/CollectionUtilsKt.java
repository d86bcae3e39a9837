// Stands in for kotlin-stdlib and kotlinx helpers under the shrunk name CollectionUtilsKt.
package app.util;

import kotlin.coroutines.Continuation;

public final class CollectionUtilsKt {
    public static long clampSize(int width, int height) {
        return CoroutineUtilsKt.packInts(width, height);
    }

    public static Object runScaled(ScaleBlock block, Continuation continuation) {
        return null;
    }

    public static java.util.List<String> combineLists(java.util.List<String> first, java.util.List<String> second) {
        return kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(first, second));
    }

    public static SpringConfig spring(float visibilityThreshold, Object dampingRatio, int defaults) {
        return androidx.compose.animation.core.AnimationKt.spring();
    }
}

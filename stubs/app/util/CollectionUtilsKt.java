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
        // Both arguments are dropped, so the spring always has default damping and stiffness.
        return androidx.compose.animation.core.AnimationKt.spring();
    }

    /** Constraints packed 16 bits a value, in Constraints' order. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xffffL) | (maxWidth & 0xffffL) << 16 | (minHeight & 0xffffL) << 32 | (maxHeight & 0xffffL) << 48;
    }

    public static TweenConfig tween(int durationMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return new TweenConfig(durationMillis, 0, easing);
    }
}

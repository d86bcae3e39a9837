// Stands in for kotlin.jvm.internal.Intrinsics helpers under the name the app calls.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {
    public static void throwNull(Object value) {
        Intrinsics.throwJavaNpe();
    }

    /** A data class's hash step for a float field. */
    public static int floatHash(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    public static String orientationName(int orientation) {
        return orientation == 1 ? "Horizontal" : "Vertical";
    }
}

// Stands in for Kotlin helpers under the name the app calls (a null throw, a layout orientation's name).
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {
    public static void throwNull(Object value) {
        Intrinsics.throwJavaNpe();
    }

    public static String orientationName(int orientation) {
        return orientation == 1 ? "Horizontal" : "Vertical";
    }
}

// Stands in for kotlin.jvm.internal.Intrinsics helpers under the name the app calls.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {
    public static void throwNull(Object value) {
        Intrinsics.throwJavaNpe();
    }
}

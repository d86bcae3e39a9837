// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under the name the app calls.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

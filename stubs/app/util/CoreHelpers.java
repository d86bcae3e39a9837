// Stands in for kotlin.jvm.internal.Intrinsics under the shrunk name CoreHelpers.
package app.util;

public final class CoreHelpers {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}

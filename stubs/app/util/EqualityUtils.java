// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under the shrunk name EqualityUtils.
package app.util;

public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}

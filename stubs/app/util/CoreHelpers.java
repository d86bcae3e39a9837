// Stands in for kotlin.jvm.internal.Intrinsics under the shrunk name CoreHelpers.
package app.util;

public final class CoreHelpers {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static ContextChain plusContext(ContextEntry element, ContextChain context) {
        return context;
    }
}

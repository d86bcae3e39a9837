// Stands in for kotlin.ResultKt.createFailure under the shrunk name RuntimeHelpers (one failure box: FailureResult).
package app.util;

public final class RuntimeHelpers {
    public static Object createFailure(Throwable e) {
        return CommonUtils.failure(e);
    }

    public static ModifierNode popOrNull(NodeVector stack) {
        return stack == null ? null : kotlin.collections.CollectionsKt.removeLastOrNull(stack);
    }
}

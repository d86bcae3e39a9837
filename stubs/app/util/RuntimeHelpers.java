// Stands in for kotlin's removeLastOrNull on a node stack under the shrunk name RuntimeHelpers.
package app.util;

public final class RuntimeHelpers {
    public static ModifierNode popOrNull(NodeVector stack) {
        return stack == null ? null : kotlin.collections.CollectionsKt.removeLastOrNull(stack);
    }
}

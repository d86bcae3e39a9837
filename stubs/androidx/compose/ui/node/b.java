// Stands in for Compose's NodeChain helpers (R8-named androidx.compose.ui.node.b): actionForModifiers.
package androidx.compose.ui.node;

public final class b {
    public static int a(Object prev, Object next) {
        return 0;
    }
}

/*
 * Immutable record of a layout node together with two flags, attached and placed, fixed at
 * construction.
 */
package app.util;

public final class LayoutNodeState {

    public final androidx.compose.ui.node.a node;
    public final boolean isAttached;
    public final boolean isPlaced;

    public LayoutNodeState(androidx.compose.ui.node.a node, boolean isAttached, boolean isPlaced) {
        this.node = node;
        this.isAttached = isAttached;
        this.isPlaced = isPlaced;
    }

}

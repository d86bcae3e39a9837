/*
 * Cursor over an old and a new node boundary during a modifier-chain comparison, with a shared
 * offset, a current node and a dirty flag.
 */
package app.util;

public final class NodeChainEntry {

    public final ModifierChain chain;

    public BaseModifier node;
    public int offset;
    public NodeBoundary oldBoundary;
    public NodeBoundary newBoundary;
    public boolean isDirty;

    public NodeChainEntry(ModifierChain aggregateChild, BaseModifier node, int offset, NodeBoundary oldBoundary, NodeBoundary newBoundary, boolean isDirty) {
        this.chain = aggregateChild;
        this.node = node;
        this.offset = offset;
        this.oldBoundary = oldBoundary;
        this.newBoundary = newBoundary;
        this.isDirty = isDirty;
    }

    /**
     * Compares the key at old index offset+i with the key at new index offset+j. It is true when
     * the comparison helper returns non-zero, and both boundaries must hold entries at those
     * indices.
     */
    public final boolean isSameAt(int i, int j) {
        NodeBoundary n1 = this.oldBoundary;
        int offset = this.offset;
        return androidx.compose.ui.node.b.a((NodeKey) n1.values[i + offset], (NodeKey) this.newBoundary.values[offset + j]) != 0;
    }

}

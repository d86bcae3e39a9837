// Stands in for Compose's LayoutNode (R8-named androidx.compose.ui.node.a).
package androidx.compose.ui.node;

public abstract class a {
    public app.util.ModifierChain C;

    public abstract Object getViewConfiguration();

    public abstract void attachDelegate(app.util.DelegateNode delegate);
}

/*
 * Modifier node that, when attached, registers its delegate with the layout node it belongs to.
 */
package app.util;

public final class DelegateAttachNode extends BaseModifier {

    public DelegateNode delegate;

    @Override
    public final void onAttach() {
        ImageUtilsKt.requireLayoutNode(this).attachDelegate(this.delegate);
    }

}

// Stands in for Compose's ComposerImpl under MainActivity's short names.
package app.util;

public class jj extends ComposerImpl {
    public int P;
    public y8 a;
    public boolean O;

    public jj(bj view, Group root, ComposeUiNode rootNode, boolean fresh) {
        super(view, root, rootNode, fresh);
        a = applier;
    }

    @Override
    protected void sync() {
        P = compoundKeyHash;
        O = inserting;
    }

    public final void b0(int key) {
        startRestartGroup(key);
    }

    public final void a0(int key) {
        startReplaceableGroup(key);
    }

    public final void x() {
        end(false);
    }

    public final void u(boolean isNode) {
        end(isNode);
    }

    public final void w() {
        endNode();
    }

    public final pu0 y() {
        return endRestartGroup();
    }

    public final boolean h(boolean value) {
        return changedBoolean(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean H() {
        return getSkipping();
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final Object Q() {
        return rememberedValue();
    }

    public final void m0(Object value) {
        updateRememberedValue(value);
    }

    public final Object m(o81 local) {
        return consume(local);
    }

    public final void d0() {
        startReusableNode();
    }

    public final void o(yi factory) {
        createNode(factory);
    }

    public final void p0() {
        useNode();
    }

    public final yp0 p() {
        return currentCompositionLocalMap();
    }

    public final yp0 D() {
        return currentCompositionLocalMap();
    }

    public final y8 C() {
        return applier;
    }

    public final boolean G() {
        return inserting;
    }
}

// Stands in for Compose's ComposeUiNode.Companion under MainActivity's short names.
package app.util;

public class zi extends ComposeUiNode {
    public static final yi b = constructor;
    public static final xi f = setMeasurePolicy;
    public static final xi e = setCompositionLocals;
    public static final xi i = setCompositeKeyHash;

    public static yi a() {
        return constructor;
    }

    public static xi c() {
        return setMeasurePolicy;
    }

    public static xi d() {
        return setCompositionLocals;
    }

    public static xi b() {
        return setCompositeKeyHash;
    }
}

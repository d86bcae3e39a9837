// Stands in for Compose's UiApplier: the one applier every composer has.
package app.util;

public class NodeApplier extends y8 {
    public static final NodeApplier INSTANCE = new NodeApplier();
}

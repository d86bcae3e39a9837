// Stands in for Compose's node setter (ComposeUiNode.SetMeasurePolicy and the like) type.
package app.util;

public interface xi {
    void set(ComposeUiNode node, Object value);
}

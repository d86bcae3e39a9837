// Stands in for Compose's node factory (ComposeUiNode.Constructor) type.
package app.util;

public interface yi {
    ComposeUiNode create();
}

// Stands in for Compose's LayoutKt.materializerOf.
package androidx.compose.ui.layout;

import app.util.ModifierMaterializer;
import app.util.qg0;

public final class a {
    public static ModifierMaterializer j(qg0 modifier) {
        return new ModifierMaterializer(modifier);
    }
}

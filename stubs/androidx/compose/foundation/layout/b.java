// Stands in for Compose's BoxScopeInstance; align is not applied.
package androidx.compose.foundation.layout;

import app.util.BoxAlignment;
import app.util.UiModifier;

public final class b {
    public static final b a = new b();

    public UiModifier a(BoxAlignment alignment) {
        return new UiModifier();
    }
}

// Stands in for Compose's SizeKt (fillMaxWidth, fillMaxSize, height, width, size); sizes are not applied.
package androidx.compose.foundation.layout;

import app.util.UiModifier;
import app.util.qg0;

public final class c {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    public static UiModifier b() {
        return b;
    }

    public static UiModifier c(qg0 modifier) {
        return modifier.then(a);
    }

    public static UiModifier d(qg0 modifier, float height) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier l(qg0 modifier, float width) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier i(float size) {
        return new UiModifier();
    }
}

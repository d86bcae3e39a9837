// Stands in for Compose's background, clickable, rememberScrollState and verticalScroll.
package androidx.compose.foundation;

import app.util.PlainShape;
import app.util.UiModifier;
import app.util.ej;
import app.util.qg0;
import kotlin.jvm.functions.Function0;

public final class a {
    public static UiModifier c(qg0 modifier, long color, PlainShape shape) {
        // Colour and shape are dropped, so no background is drawn.
        return new UiModifier(modifier, null);
    }

    /** Bit 1 of defaults leaves enabled at its default, true. */
    public static UiModifier g(qg0 modifier, boolean enabled, Function0 onClick, int defaults) {
        return new UiModifier(modifier, new UiModifier.Clickable((defaults & 1) != 0 || enabled, onClick));
    }

    public static Object h(ej composer) {
        return null;
    }

    public static UiModifier j(qg0 modifier, Object scrollState) {
        return new UiModifier(modifier, new UiModifier.VerticalScroll());
    }
}

// Stands in for Compose's clip, shadow and drawBehind; none is drawn.
package androidx.compose.ui.draw;

import app.util.PlainShape;
import app.util.UiModifier;
import app.util.qg0;

public final class a {
    public static UiModifier b(qg0 modifier, PlainShape shape) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier h(qg0 modifier, float elevation, PlainShape shape, int defaults) {
        return new UiModifier(modifier, null);
    }

    /** drawBehind: nothing is drawn. */
    public static app.util.Modifier e(qg0 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return new app.util.Modifier(modifier, null);
    }
}

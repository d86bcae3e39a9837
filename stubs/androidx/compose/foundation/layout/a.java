// Stands in for Compose's PaddingKt and Spacer (padding is not applied and a Spacer emits nothing), and the Row/Column weight and constraint helpers.
package androidx.compose.foundation.layout;

import app.util.UiModifier;
import app.util.ej;
import app.util.qg0;

public final class a {
    public static void b(qg0 modifier, ej composer) {
    }

    public static UiModifier m(qg0 modifier, float horizontal, float vertical) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier n(qg0 modifier, float horizontal, float vertical, int defaults) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier o(qg0 modifier, float start, float top, float end, float bottom) {
        return new UiModifier(modifier, null);
    }

    public static UiModifier p(qg0 modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier(modifier, null);
    }

    /** RowColumnParentData's weight (0 when none). */
    public static float h(app.util.RowColumnParentData data) {
        return data == null ? 0f : data.weight;
    }

    /** Orientation-independent constraints as Constraints; they are kept in the one form. */
    public static long q(long constraints, int orientation) {
        return constraints;
    }
}

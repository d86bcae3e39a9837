// Stands in for Compose's BorderModifierNodeElement; borders are not drawn.
package androidx.compose.foundation;

import app.util.PlainShape;
import app.util.SolidColorBrush;
import app.util.UiModifier;

public final class BorderModifierNodeElement extends UiModifier {
    public BorderModifierNodeElement(float width, SolidColorBrush brush, PlainShape shape) {
    }
}

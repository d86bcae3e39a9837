// Stands in for Compose's LayoutWeightElement; weights are not applied.
package androidx.compose.foundation.layout;

import app.util.UiModifier;

public final class LayoutWeightElement extends UiModifier {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}

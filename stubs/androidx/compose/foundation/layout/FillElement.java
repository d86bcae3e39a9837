// Stands in for Compose's FillElement (fillMaxWidth/fillMaxSize); sizes are not applied.
package androidx.compose.foundation.layout;

import app.util.UiModifier;

public final class FillElement extends UiModifier {
}

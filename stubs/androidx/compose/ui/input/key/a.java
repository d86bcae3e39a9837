// Stands in for Compose's onKeyEvent modifier (R8-named androidx.compose.ui.input.key.a); keys are not delivered.
package androidx.compose.ui.input.key;

public final class a {
    public static app.util.Modifier c(Object onKeyEvent) {
        return new app.util.Modifier(null, null);
    }
}

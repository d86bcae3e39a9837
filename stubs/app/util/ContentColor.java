// Stands in for a composable (state, composer, changed) -> value lambda, the shape of ComposeDefaults' content colour.
package app.util;

public interface ContentColor {
    Object invoke(Object state, Object composer, Object changed);

    default Object colorFor(Object state, Object composer, int changed) {
        return invoke(state, composer, changed);
    }
}

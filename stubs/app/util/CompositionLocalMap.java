// Stands in for Compose's CompositionLocalMap: always empty (no local is provided).
package app.util;

public class CompositionLocalMap extends yp0 {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap();
}

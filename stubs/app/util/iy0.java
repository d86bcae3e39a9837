// Stands in for Compose's RowScope.weight(1f); weights are not applied.
package app.util;

public class iy0 {
    public static UiModifier a(qg0 modifier) {
        return new UiModifier(modifier, null);
    }
}

// Stands in for Compose's ColumnScope.weight; weights are not applied.
package app.util;

public class ch {
    public static UiModifier a(dh scope, qg0 modifier, float weight) {
        return new UiModifier(modifier, null);
    }
}

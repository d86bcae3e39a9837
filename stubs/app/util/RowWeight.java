// Stands in for Compose's RowScope.weight(1f) under FollowRecordComposables' name.
package app.util;

public class RowWeight extends iy0 {
    public static UiModifier weight(qg0 modifier) {
        return a(modifier);
    }
}

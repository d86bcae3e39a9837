// Stands in for Compose's Arrangement.Horizontal under FollowRecordComposables' name.
package app.util;

public interface HorizontalArrangement extends d9 {
    /** Arrangement is not applied: positions stay as given. */
    default void arrange(Object density, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            int[] outPositions) {
    }
}

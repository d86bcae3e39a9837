// Stands in for Compose's Arrangement.Vertical under FollowRecordComposables' name.
package app.util;

public interface VerticalArrangement extends b9 {
    /** Arrangement is not applied: positions stay as given. */
    default void arrange(Object density, int totalSize, int[] sizes, int[] outPositions) {
    }
}

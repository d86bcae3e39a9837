// Stands in for Compose's Arrangement.Vertical under FollowRecordComposables' name.
package app.util;

public interface VerticalArrangement extends b9 {
}

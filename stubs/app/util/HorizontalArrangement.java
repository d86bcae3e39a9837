// Stands in for Compose's Arrangement.Horizontal under FollowRecordComposables' name.
package app.util;

public interface HorizontalArrangement extends d9 {
}

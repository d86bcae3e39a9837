// Stands in for Compose's Alignment.Horizontal under FollowRecordComposables' name.
package app.util;

public class HorizontalAlignment extends db {
}

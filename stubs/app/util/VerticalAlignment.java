// Stands in for Compose's Alignment.Vertical under FollowRecordComposables' name.
package app.util;

public class VerticalAlignment extends eb {
}

// Stands in for Compose's RoundedCornerShape under FollowRecordComposables' name.
package app.util;

public class RoundedShape extends by0 {
}

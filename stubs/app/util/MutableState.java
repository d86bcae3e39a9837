// Stands in for Compose's MutableState under FollowRecordComposables' name.
package app.util;

public interface MutableState extends ki0 {
}

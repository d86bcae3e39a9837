// Stands in for Compose's Composer interface under FollowRecordComposables' name.
package app.util;

public interface Composer extends ej {
}

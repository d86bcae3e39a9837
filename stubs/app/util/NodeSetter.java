// Stands in for Compose's node setter type under FollowRecordComposables' name.
package app.util;

public interface NodeSetter extends xi {
}

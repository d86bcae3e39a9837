// Stands in for Compose's node factory type under FollowRecordComposables' name.
package app.util;

public interface NodeFactory extends yi {
}

// Stands in for the type of Compose's Composer.Empty marker under FollowRecordComposables' name.
package app.util;

public class EmptyValue extends t9 {
}

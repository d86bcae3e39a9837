// Stands in for Compose's Modifier.Companion under FollowRecordComposables' name.
package app.util;

public class EmptyModifier extends ng0 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

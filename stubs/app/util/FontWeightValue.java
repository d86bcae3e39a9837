// Stands in for Compose's FontWeight under FollowRecordComposables' name.
package app.util;

public class FontWeightValue extends qz {
    public static final FontWeightValue BOLD = new FontWeightValue();
}

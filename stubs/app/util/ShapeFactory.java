// Stands in for Compose's CircleShape and RoundedCornerShape(dp) under FollowRecordComposables' names.
package app.util;

public class ShapeFactory extends cy0 {
    public static final RoundedShape CIRCLE = cy0.CIRCLE;

    public static RoundedShape rounded(float radius) {
        return new RoundedShape();
    }
}

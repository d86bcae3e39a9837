// Stands in for Compose's RectangleShape and kotlin's coerceAtMost.
package app.util;

public class CommonHelpers {
    public static final PlainShape RECTANGLE = new PlainShape();

    public static float coerceAtMost(float value, float maximum) {
        // A NaN maximum gives NaN here, where Kotlin's coerceAtMost returns the value unchanged.
        return Math.min(value, maximum);
    }
}

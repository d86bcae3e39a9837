// Stands in for Compose's rememberBoxMeasurePolicy and the content-less Box (which emits nothing here).
package app.util;

public class BoxHelpers extends ac {
    public static MeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints,
            Composer composer) {
        return c(alignment, propagateMinConstraints, composer);
    }

    public static void Box(qg0 modifier, Composer composer, int changed) {
    }
}

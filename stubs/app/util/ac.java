// Stands in for Compose's rememberBoxMeasurePolicy (MainActivity's short name).
package app.util;

public class ac {
    public static MeasurePolicy c(BoxAlignment alignment, boolean propagateMinConstraints, ej composer) {
        return MeasurePolicy.BOX;
    }
}

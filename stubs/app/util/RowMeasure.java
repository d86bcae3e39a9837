// Stands in for Compose's rowMeasurePolicy under FollowRecordComposables' name.
package app.util;

public class RowMeasure extends hy0 {
    public static MeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            Composer composer) {
        return a(arrangement, alignment, composer);
    }
}

// Stands in for Compose's columnMeasurePolicy under FollowRecordComposables' name.
package app.util;

public class ColumnMeasure extends bh {
    public static MeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer) {
        return a(arrangement, alignment, composer);
    }
}

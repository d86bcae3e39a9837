// Stands in for Compose's columnMeasurePolicy (MainActivity's short name).
package app.util;

public class bh {
    public static MeasurePolicy a(b9 arrangement, db alignment, ej composer) {
        return MeasurePolicy.COLUMN;
    }
}

// Stands in for Compose's rowMeasurePolicy (MainActivity's short name).
package app.util;

public class hy0 {
    public static MeasurePolicy a(d9 arrangement, eb alignment, ej composer) {
        return MeasurePolicy.ROW;
    }
}

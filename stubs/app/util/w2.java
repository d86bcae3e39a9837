// Stands in for Compose's Composer.Empty and Alignment constants under MainActivity's short names.
package app.util;

public class w2 extends Constants {
    public static final t9 t = EMPTY;
    public static final HorizontalBias q = new HorizontalBias(0f);
    public static final HorizontalBias p = start;
    public static final VerticalBias n = centerVertically;
    public static final VerticalBias m = centerVertically;
    public static final BiasPair h = new BiasPair(-1f, -1f);
    public static final BiasPair k = new BiasPair(0f, 1f);
}

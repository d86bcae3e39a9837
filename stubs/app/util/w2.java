// Stands in for Compose's Composer.Empty and Alignment constants under MainActivity's short names.
package app.util;

public class w2 extends Constants {
    public static final t9 t = EMPTY;
    public static final HorizontalBias q = ComposeDefaults.CenterHorizontal;
    public static final HorizontalBias p = start;
    public static final VerticalBias n = centerVertically;
    public static final VerticalBias m = centerVertically;
    public static final BiasPair h = ComposeDefaults.TopStart;
    public static final BiasPair k = ComposeDefaults.BottomCenter;
}

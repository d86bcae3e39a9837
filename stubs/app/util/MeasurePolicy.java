// Stands in for Compose's column, row and box measure policies: a node shows as a vertical or horizontal LinearLayout or a FrameLayout.
package app.util;

public class MeasurePolicy extends yf0 {
    public static final MeasurePolicy COLUMN = new MeasurePolicy(ComposeUiNode.COLUMN);
    public static final MeasurePolicy ROW = new MeasurePolicy(ComposeUiNode.ROW);
    public static final MeasurePolicy BOX = new MeasurePolicy(ComposeUiNode.BOX);

    public MeasurePolicy(int kind) {
        super(kind);
    }
}

package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** Marks the top of the stats block: the count standing at most gap px above the fans label, in its column. */
public final class RowMarkVisitor implements NodeConsumer {
    public final Rect anchor;
    public final int gap;
    public final IntRef row;

    public RowMarkVisitor(Rect anchor, int gap, IntRef row) {
        this.anchor = anchor;
        this.gap = gap;
        this.row = row;
    }

    @Override
    public void accept(AccessibilityNodeInfo node) {
        Rect rect = NodeConsumer.boundsOf(node);
        if (rect.bottom <= anchor.top && rect.bottom >= anchor.top - gap && rect.left < anchor.right && rect.right > anchor.left
                && NodeConsumer.nameText(node) == null) {
            row.value = rect.top;
        }
    }
}

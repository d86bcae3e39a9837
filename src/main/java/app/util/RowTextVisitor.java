package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.internal.Ref;

/** The nickname on the anchor's row (the row of 查看勋章 / 更多), nearest to it. */
public final class RowTextVisitor implements NodeConsumer {
    public final int centerY;
    public final Rect anchor;
    public final IntRef distance;
    public final Ref.ObjectRef best;

    public RowTextVisitor(int centerY, Rect anchor, IntRef distance, Ref.ObjectRef best) {
        this.centerY = centerY;
        this.anchor = anchor;
        this.distance = distance;
        this.best = best;
    }

    @Override
    public void accept(AccessibilityNodeInfo node) {
        Rect rect = NodeConsumer.boundsOf(node);
        if (rect.top > centerY || rect.bottom < centerY || NodeConsumer.nameText(node) == null) {
            return;
        }
        int dx = Math.abs(rect.centerX() - anchor.centerX());
        if (best.element == null || dx < distance.value) {
            distance.value = dx;
            best.element = node;
        }
    }
}

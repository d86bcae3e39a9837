package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.internal.Ref;

/** The nickname right above the marked stats row: smallest vertical gap, then nearest to the anchor's column. */
public final class ClosestTextVisitor implements NodeConsumer {
    public final Rect anchor;
    public final IntRef row;
    public final IntRef gap;
    public final IntRef offset;
    public final Ref.ObjectRef best;

    public ClosestTextVisitor(Rect anchor, IntRef row, IntRef gap, IntRef offset, Ref.ObjectRef best, int kind) {
        this.anchor = anchor;
        this.row = row;
        this.gap = gap;
        this.offset = offset;
        this.best = best;
    }

    @Override
    public void accept(AccessibilityNodeInfo node) {
        Rect rect = NodeConsumer.boundsOf(node);
        if (rect.bottom > row.value || NodeConsumer.nameText(node) == null) {
            return;
        }
        int dy = row.value - rect.bottom;
        int dx = Math.abs(rect.centerX() - anchor.centerX());
        if (dy < gap.value || dy == gap.value && dx < offset.value) {
            gap.value = dy;
            offset.value = dx;
            best.element = node;
        }
    }
}

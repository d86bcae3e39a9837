package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.internal.Ref;

/** The nickname just above the anchor line: kind 0 (快手号) in the anchor's column, kind 1 (开播地) anywhere across. */
public final class NeighborTextVisitor implements NodeConsumer {
    public final int kind;
    public final Rect anchor;
    public final IntRef distance;
    public final Ref.ObjectRef best;

    public NeighborTextVisitor(int kind, Rect anchor, IntRef distance, Ref.ObjectRef best) {
        this.kind = kind;
        this.anchor = anchor;
        this.distance = distance;
        this.best = best;
    }

    @Override
    public void accept(AccessibilityNodeInfo node) {
        Rect rect = NodeConsumer.boundsOf(node);
        if (rect.bottom > anchor.centerY() || kind == 0 && (rect.right <= anchor.left || rect.left >= anchor.right)
                || NodeConsumer.nameText(node) == null) {
            return;
        }
        int dy = anchor.top - rect.bottom;
        if (best.element == null || dy < distance.value) {
            distance.value = dy;
            best.element = node;
        }
    }
}

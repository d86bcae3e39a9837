package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.jvm.internal.Ref;

/** The nickname nearest to the fans label, texts above it first, its own row left out. */
public final class DistanceTextVisitor implements NodeConsumer {
    public final Rect anchor;
    public final IntRef distance;
    public final IntRef rank;
    public final Ref.ObjectRef best;

    public DistanceTextVisitor(Rect anchor, IntRef distance, IntRef rank, Ref.ObjectRef best, int kind) {
        this.anchor = anchor;
        this.distance = distance;
        this.rank = rank;
        this.best = best;
    }

    @Override
    public void accept(AccessibilityNodeInfo node) {
        Rect rect = NodeConsumer.boundsOf(node);
        if (rect.top < anchor.centerY() && rect.bottom > anchor.centerY() || NodeConsumer.nameText(node) == null) {
            return;
        }
        int dx = rect.centerX() - anchor.centerX();
        int dy = rect.centerY() - anchor.centerY();
        int squared = dx * dx + dy * dy;
        int below = dy > 0 ? 1 : 0;
        if (best.element == null || below < rank.value || below == rank.value && squared < distance.value) {
            rank.value = below;
            distance.value = squared;
            best.element = node;
        }
    }
}

package app.util;

import android.view.accessibility.AccessibilityNodeInfo;

/** A scrollable node taller than wide: a possible following list. */
public final class ScrollableCandidate {
    public final AccessibilityNodeInfo node;
    public final int depth;
    public final int area;
    public final boolean isList;

    public ScrollableCandidate(AccessibilityNodeInfo node, int depth, int area, boolean isList) {
        this.node = node;
        this.depth = depth;
        this.area = area;
        this.isList = isList;
    }
}

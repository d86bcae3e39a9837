package app.util;

import java.util.Comparator;

/** The given order, then ties broken by kind: 2 the larger area first, 1 the shallower node first. */
public final class ComparatorChain implements Comparator<ScrollableCandidate> {
    public final Comparator<ScrollableCandidate> first;
    public final int kind;

    public ComparatorChain(Comparator<ScrollableCandidate> first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(ScrollableCandidate a, ScrollableCandidate b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return kind == 2 ? Integer.compare(b.area, a.area) : Integer.compare(a.depth, b.depth);
    }
}

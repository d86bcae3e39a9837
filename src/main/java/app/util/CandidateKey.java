package app.util;

import java.util.Comparator;

/** Orders scrollable candidates with list views (RecyclerView, ListView) first. */
public final class CandidateKey implements Comparator<ScrollableCandidate> {
    public CandidateKey(int kind) {
    }

    @Override
    public int compare(ScrollableCandidate first, ScrollableCandidate second) {
        return Boolean.compare(second.isList, first.isList);
    }
}

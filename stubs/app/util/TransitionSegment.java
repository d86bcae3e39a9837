// Stands in for Compose's Transition.Segment.
package app.util;

public interface TransitionSegment {
    /** Whether this segment runs from the one state to the other; states do not animate here. */
    default boolean isTransitioningFromTo(Object initialState, Object targetState) {
        return false;
    }
}

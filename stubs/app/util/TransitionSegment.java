// Stands in for Compose's Transition.Segment.
package app.util;

public interface TransitionSegment {
}

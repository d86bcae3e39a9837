/*
 * Tells whether the event is enabled at a timestamp. isEnabledAt scans event.segments in order,
 * takes the first segment whose id SegmentIds.matches the time, and returns its enabled flag. It
 * returns false when nothing matches or the list is empty.
 */
package app.util;

import java.util.List;

public final class TimelineSegmentFinder {
    public final VideoTimeline timeline;
    public final TimelineEvent event;

    public TimelineSegmentFinder(VideoTimeline timeline, TimelineEvent event) {
        this.timeline = timeline;
        this.event = event;
    }

    public final boolean isEnabledAt(long timestampMs) {
        List segments = event.segments;
        int size = segments.size();
        TimelineSegment match = null;
        for (int i = 0; i < size; i++) {
            TimelineSegment segment = (TimelineSegment) segments.get(i);
            if (SegmentIds.matches(segment.id, timestampMs)) {
                match = segment;
                break;
            }
        }
        return match != null ? match.enabled : false;
    }
}

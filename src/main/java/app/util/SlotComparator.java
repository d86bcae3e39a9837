package app.util;

import com.example.followguard.services.FollowService;

import java.util.Comparator;

/** Oldest first: kind 0 by when the slot was last confirmed, kind 1 by when it was blacklisted. */
public final class SlotComparator implements Comparator<Object> {
    public final FollowService service;
    public final int kind;

    public SlotComparator(FollowService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(time(first), time(second));
    }

    private long time(Object slot) {
        Long time = (Long) (kind == 0 ? service.slotLastSeen : service.blacklistTimes).get(slot);
        return time == null ? 0L : time;
    }
}

package app.util;

import java.util.List;

/** A live session as the tracker and the store keep it; follows holds FollowRecords. */
public class SessionRecord extends RoomRecord {
    public final String hostName;
    public final List follows;

    public SessionRecord(long id, String hostName, long startedAt, List follows) {
        super(id, hostName, startedAt, follows);
        this.hostName = hostName;
        this.follows = follows;
    }
}

package app.util;

import java.util.List;

/** A live session as the records dialog shows it: roomName is the host, startTime the start, users the follows. */
public class RoomRecord extends LiveSession {
    public final String roomName;
    public final long startTime;

    public RoomRecord(long id, String host, long startedAt, List users) {
        super(id, host, startedAt, users);
        this.roomName = host;
        this.startTime = startedAt;
    }
}

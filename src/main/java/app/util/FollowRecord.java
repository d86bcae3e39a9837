package app.util;

/** A Viewer as a stored session holds it. */
public class FollowRecord extends Viewer {
    public FollowRecord(int slot, int number, long time, String name) {
        super(slot, number, time, name);
    }
}

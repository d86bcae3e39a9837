package app.util;

/** One followed person as the records dialog shows it: number in the session, name, grid slot. */
public class FollowedUser {
    public final int number;
    public final String name;
    public final int slotIndex;

    public FollowedUser(int number, String name, int slotIndex) {
        this.number = number;
        this.name = name;
        this.slotIndex = slotIndex;
    }
}

package app.util;

import kotlin.jvm.internal.Intrinsics;

/** One follow in a session: grid slot, number in the session, time and name. */
public class Viewer extends FollowedUser {
    public final int slot;
    public final long time;

    public Viewer(int slot, int number, long time, String name) {
        super(number, name, slot);
        this.slot = slot;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Viewer)) {
            return false;
        }
        Viewer viewer = (Viewer) other;
        return slot == viewer.slot && number == viewer.number && time == viewer.time && Intrinsics.areEqual(name, viewer.name);
    }

    @Override
    public int hashCode() {
        return ((slot * 31 + number) * 31 + Long.hashCode(time)) * 31 + name.hashCode();
    }
}

package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs NameAvatar again with the same arguments. */
public final class AvatarRestart implements Function2<Object, Object, Object> {
    private final String name;
    private final float size;
    private final int changed;

    public AvatarRestart(String name, float size, int changed) {
        this.name = name;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.NameAvatar(name, size, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

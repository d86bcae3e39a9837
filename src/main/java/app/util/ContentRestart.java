package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CenteredContainer again with the same content (selector 2, its only use). */
public final class ContentRestart implements Function2<Object, Object, Object> {
    private final Function2 content;
    private final int changed;

    public ContentRestart(Function2 content, int changed, int selector) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.CenteredContainer(content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

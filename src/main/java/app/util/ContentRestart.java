package app.util;

import kotlin.Unit;

/** Runs CenteredContainer again with the same content (selector 2, its only use). */
public final class ContentRestart implements BiCallback {
    private final BiCallback content;
    private final int changed;

    public ContentRestart(BiCallback content, int changed, int selector) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.CenteredContainer(content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

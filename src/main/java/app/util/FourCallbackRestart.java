package app.util;

import kotlin.Unit;

/** Runs ClearConfirmDialog again with the same arguments (selector 4, its only use). */
public final class FourCallbackRestart implements BiCallback {
    private final Callback onDismiss;
    private final ValueCallback onClearSession;
    private final Callback onClearAll;
    private final Callback loader;
    private final int changed;
    private final int defaults;

    public FourCallbackRestart(Callback onDismiss, ValueCallback onClearSession, Callback onClearAll, Callback loader, int changed, int defaults,
            int selector) {
        this.onDismiss = onDismiss;
        this.onClearSession = onClearSession;
        this.onClearAll = onClearAll;
        this.loader = loader;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.ClearConfirmDialog(onDismiss, onClearSession, onClearAll, loader, (Composer) composer, this.changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs ClearConfirmDialog again with the same arguments (selector 4, its only use). */
public final class FourCallbackRestart implements Function2<Object, Object, Object> {
    private final Function0 onDismiss;
    private final Function1 onClearSession;
    private final Function0 onClearAll;
    private final Function0 loader;
    private final int changed;
    private final int defaults;

    public FourCallbackRestart(Function0 onDismiss, Function1 onClearSession, Function0 onClearAll, Function0 loader, int changed, int defaults,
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

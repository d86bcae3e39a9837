package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The main screen's start effect: outside a preview it refreshes the licence revocation list (throttled by RevokeListManager). */
public final class StartupEffect implements Function2<Object, Object, Object> {
    private final boolean previewMode;

    public StartupEffect(boolean previewMode, Continuation<?> completion) {
        this.previewMode = previewMode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (previewMode) {
            return Unit.INSTANCE;
        }
        return RevokeListManager.INSTANCE.refreshRevokeList(false, false, (Continuation<Object>) completion);
    }
}

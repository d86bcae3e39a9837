// Stands in for Compose's CompositionScopedCoroutineScopeCanceller: cancels the remembered scope when it leaves the composition.
package app.util;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class zj implements ComposerImpl.RememberObserver {
    private final CoroutineScope scope;

    public zj(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope b() {
        return scope;
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
    }
}

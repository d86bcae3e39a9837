// Stands in for Compose's CompositionScopedCoroutineScopeCanceller: cancels the remembered scope when it leaves the composition.
package app.util;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public final class zj implements ComposerImpl.RememberObserver {
    private final al scope;

    public zj(al scope) {
        this.scope = scope;
    }

    public um b() {
        return scope;
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
    }
}

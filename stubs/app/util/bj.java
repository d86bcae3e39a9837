// Stands in for Compose's ComposeView: composes its content and shows what it emits as child views; a state change recomposes it on the main looper.
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class bj extends FrameLayout {
    private static final CopyOnWriteArrayList<bj> live = new CopyOnWriteArrayList<>();
    /** Effects and remembered coroutine scopes run here, on the main thread, until the view leaves its window. */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ComposerImpl.Group root = new ComposerImpl.Group(0);
    private final ComposeUiNode rootNode = new ComposeUiNode();
    private gi content;
    private boolean composed;
    private boolean pending;

    public bj(Context context) {
        super(context);
        rootNode.view = this;
        rootNode.viewKind = ComposeUiNode.BOX;
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(gi content) {
        this.content = content;
        live.addIfAbsent(this);
        compose();
    }

    /** Schedules one recomposition on the main looper. */
    final void recomposeLater() {
        synchronized (this) {
            if (pending || content == null) {
                return;
            }
            pending = true;
        }
        main.post(this::compose);
    }

    static void recomposeAll() {
        for (bj view : live) {
            view.recomposeLater();
        }
    }

    /** Runs the whole content again, then brings the views up to date. */
    private void compose() {
        synchronized (this) {
            pending = false;
        }
        if (content == null) {
            return;
        }
        jj composer = new jj(this, root, rootNode, !composed);
        ComposerImpl outer = ComposerImpl.current;
        ComposerImpl.current = composer;
        try {
            content.invoke(composer, 0);
            composer.finish();
        } finally {
            ComposerImpl.current = outer;
        }
        composed = true;
        rootNode.sync(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        live.remove(this);
        content = null;
        root.dispose();
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
    }
}

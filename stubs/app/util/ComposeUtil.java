// Stands in for Compose's mutableStateOf, composableLambda, LaunchedEffect, Updater.set and kotlin's Intrinsics checks.
package app.util;

import androidx.compose.runtime.MutableState;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class ComposeUtil {
    /** A state whose changed value schedules one recomposition of the view composing when it was made (else of every view). */
    static final class State implements MutableState<Object> {
        private final bj owner = ComposerImpl.current == null ? null : ComposerImpl.current.view;
        private volatile Object value;

        State(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            if (owner != null) {
                owner.recomposeLater();
            } else {
                bj.recomposeAll();
            }
        }
    }

    /**
     * The policy is ignored: every state here compares old and new by equals, whichever policy
     * Compose would apply.
     */
    public static MutableState mutableStateOf(Object value, EqualityPolicy policy) {
        return new State(value);
    }

    public static gi composableLambda(ej composer, int key, Object block) {
        return new gi(block, true, key);
    }

    /** Launches block on the main thread once per key; a new key or leaving the composition cancels it. */
    public static void LaunchedEffect(Object key, Function2 block, ej composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1);
        boolean keyChanged = c.changed(key);
        if (c.rememberedValue() == Constants.EMPTY || keyChanged) {
            Job job = BuildersKt.launch(c.view.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            c.updateRememberedValue((ComposerImpl.RememberObserver) () -> job.cancel((CancellationException) null));
        }
        c.end(false);
    }

    public static void update(ej composer, Object value, xi setter) {
        setter.set(((ComposerImpl) composer).currentNode(), value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

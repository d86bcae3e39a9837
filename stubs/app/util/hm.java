// Stands in for merged Compose helpers under MainActivity's short names (material3 Card, rememberCoroutineScope's scope, and ComposeUtil's calls).
package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class hm extends ComposeUtil {
    public static gi F(ej composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }

    /** A main-thread scope whose job is a child of the view's. */
    public static CoroutineScope H(ej composer) {
        CoroutineContext context = SupervisorKt.SupervisorJob(JobKt.getJob(((ComposerImpl) composer).view.scope
                .getCoroutineContext())).plus(Dispatchers.getMain());
        return () -> context;
    }

    public static void M0(ej composer, Object value, xi setter) {
        update(composer, value, setter);
    }

    public static int a0(ej composer) {
        return ((ComposerImpl) composer).compoundKeyHash;
    }

    /** Card: a vertical container holding the content. */
    public static void b(qg0 modifier, PlainShape shape, Object colors, Object elevation, Object border, gi content,
            ej composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.COLUMN);
        node.modifier = modifier;
        content.invoke(dh.a, c, 0);
        c.endEmit();
    }

    public static void f(Object key, Function2 block, ej composer) {
        LaunchedEffect(key, block, composer);
    }

    public static void m0() {
        invalidApplier();
    }

    public static boolean s(Object first, Object second) {
        return areEqual(first, second);
    }

    public static MutableState v0(Object value) {
        return mutableStateOf(value, EqualityPolicy.INSTANCE);
    }
}

// Stands in for Compose's ComposableLambdaImpl: a composable block called as (composer, changed) or (scope, composer, changed).
package app.util;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class gi implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object block;

    public gi(Object block, boolean tracked, int key) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block instanceof Function2 ? ((Function2) block).invoke(composer, changed)
                : ((Function3) block).invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return block instanceof Function3 ? ((Function3) block).invoke(scope, composer, changed)
                : ((Function2) block).invoke(composer, changed);
    }

    public final Object h(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}

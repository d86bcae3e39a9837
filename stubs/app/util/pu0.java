// Stands in for Compose's RecomposeScopeImpl under MainActivity's short name: holds the restart block (unused: every pass reruns the root).
package app.util;

import kotlin.jvm.functions.Function2;

public class pu0 {
    public Function2 d;

    public final void d(Function2 block) {
        d = block;
    }
}

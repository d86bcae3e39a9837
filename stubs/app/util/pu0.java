// Stands in for Compose's RecomposeScopeImpl under MainActivity's short name: holds the restart block (unused: every pass reruns the root).
package app.util;

public class pu0 {
    public zz d;

    public final void d(zz block) {
        d = block;
    }
}

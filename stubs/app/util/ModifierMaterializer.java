// Stands in for Compose's materializerOf(modifier) lambda: sets the modifier on the node being emitted.
package app.util;

import kotlin.Unit;

public class ModifierMaterializer extends gi {
    final qg0 modifier;

    public ModifierMaterializer(qg0 modifier) {
        super(null, false, 0);
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        ((c51) updater).composer.currentNode().modifier = modifier;
        return Unit.INSTANCE;
    }
}

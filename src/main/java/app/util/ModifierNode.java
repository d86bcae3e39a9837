/*
 * Modifier node base whose self returns this node whatever argument is passed.
 */
package app.util;

public class ModifierNode extends BaseModifier implements SelfProvider {

    public boolean attached;
    public ModifierDelegate delegate;

    @Override
    public final Object self(Object object) {
        return this;
    }

}

// Stands in for Compose's Modifier (MainActivity's short name): a chain of elements.
package app.util;

public class qg0 {
    final qg0 outer;
    final Object element;

    public qg0() {
        this(null, null);
    }

    qg0(qg0 outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public final UiModifier then(qg0 other) {
        return new UiModifier(this, other);
    }

    /** The last element of the given type in the chain, or null. */
    final <T> T find(Class<T> type) {
        T found = element instanceof qg0 ? ((qg0) element).find(type) : type.isInstance(element) ? type.cast(element) : null;
        return found != null || outer == null ? found : outer.find(type);
    }
}

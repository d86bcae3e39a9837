// Stands in for CoroutineContext.Element's minusKey and get under the shrunk name SupportHelpers.
package app.util;

public final class SupportHelpers {
    public static ContextChain minusContextKey(ContextEntry element, Listable key) {
        return element;
    }

    public static ContextEntry getContextElement(ContextEntry element, Listable key) {
        return null;
    }
}

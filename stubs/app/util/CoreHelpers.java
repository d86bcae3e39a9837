// Stands in for CoroutineContext.Element.plus (CoroutineContext.plus) under the shrunk name CoreHelpers.
package app.util;

public final class CoreHelpers {
    public static ContextChain plusContext(ContextEntry element, ContextChain context) {
        // Returns context unchanged and drops element, where Kotlin's plus adds the element to the
        // context.
        return context;
    }
}

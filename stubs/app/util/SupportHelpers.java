// Stands in for kotlin's createFailure (ResultKt) and CoroutineContext.Element's minusKey/get under the shrunk name SupportHelpers.
package app.util;

public final class SupportHelpers {
    public static Object createFailure(Throwable exception) {
        return CommonUtils.failure(exception);
    }

    public static ContextChain minusContextKey(ContextEntry element, Listable key) {
        return element;
    }

    public static ContextEntry getContextElement(ContextEntry element, Listable key) {
        return null;
    }
}

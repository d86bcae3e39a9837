// Stands in for kotlin's createFailure (ResultKt) under the shrunk name SupportHelpers.
package app.util;

public final class SupportHelpers {
    public static Object createFailure(Throwable exception) {
        return CommonUtils.failure(exception);
    }
}

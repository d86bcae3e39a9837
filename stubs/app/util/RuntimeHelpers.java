// Stands in for kotlin.ResultKt.createFailure under the shrunk name RuntimeHelpers.
package app.util;

public final class RuntimeHelpers {
    public static Object createFailure(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}

// Stands in for kotlin.Result's exceptionOrNull and isFailure on a boxed result.
package app.util;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }

    public static boolean isFailure(Object result) {
        return result instanceof FailureResult;
    }
}

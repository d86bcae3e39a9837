// Stands in for kotlin.Result.exceptionOrNull under the shrunk name Outcome (one failure box: FailureResult).
package app.util;

public final class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}

// Stands in for kotlin.Result.exceptionOrNull under the shrunk name Outcome.
package app.util;

public final class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

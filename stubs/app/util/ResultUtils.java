// Stands in for kotlin.Result's exceptionOrNull and isFailure on a boxed result (Result's -impl functions, which Java code cannot name).
package app.util;

import kotlin.Result;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }
}

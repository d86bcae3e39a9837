// Stands in for kotlin.ResultKt.createFailure and kotlin.ranges' coerceIn under the name the app calls.
package app.util;

import kotlin.ranges.RangesKt;

public final class CommonUtils {
    public static FailureResult failure(Throwable exception) {
        return new FailureResult(exception);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

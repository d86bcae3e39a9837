// Stands in for kotlin-stdlib helpers (coerceIn, runCatching's logged failure).
package app.util;

import android.util.Log;

import kotlin.ranges.RangesKt;

public final class CoroutineUtilsKt {
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void logThrowable(Throwable t) {
        Log.w("FollowGuard", t);
    }
}

// Stands in for kotlin-stdlib helpers (coerceIn, runCatching's logged failure, Result.throwOnFailure, IntOffset's packing).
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

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}

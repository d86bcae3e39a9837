// Stands in for kotlin-stdlib helpers (coerceIn, coerceAtLeast, until, runCatching's logged failure, Result.throwOnFailure, IntOffset's packing).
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

    public static long coerceAtLeastZero(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Iterable indicesUntil(int from, int to) {
        return RangesKt.until(from, to);
    }
}

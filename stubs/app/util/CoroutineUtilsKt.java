// Stands in for kotlin-stdlib helpers (runCatching's logged failure, Result.throwOnFailure for Kotlin callers, IntOffset's packing).
package app.util;

import android.util.Log;

public final class CoroutineUtilsKt {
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

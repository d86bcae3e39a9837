// Stands in for androidx.core.os.HandlerCompat.createAsync (API 28+).
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}

// Stands in for androidx.core's ContextCompat.registerReceiver: below API 33 a not-exported receiver is guarded by the app's own permission.
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public final class ReceiverCompat {
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            Handler scheduler, int flags) {
        // Flags go unchecked here; ContextCompat throws unless exactly one of RECEIVER_EXPORTED
        // and RECEIVER_NOT_EXPORTED is set.
        if (Build.VERSION.SDK_INT >= 33) {
            return ReceiverCompatApi33.register(context, receiver, filter, permission, scheduler, flags);
        }
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0) {
            permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        }
        return context.registerReceiver(receiver, filter, permission, scheduler);
    }
}

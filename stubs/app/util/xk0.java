// Stands in for androidx.core's NotificationManagerCompat.from(context).
package app.util;

import android.app.NotificationManager;
import android.content.Context;

public class xk0 {
    public final NotificationManager a;

    public xk0(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

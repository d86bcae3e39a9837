// Stands in for androidx.core's NotificationManagerCompat.areNotificationsEnabled (MainActivity's short name for NotificationUtils).
package app.util;

import android.app.NotificationManager;

public abstract class wk0 extends NotificationUtils {
    public static boolean a(NotificationManager manager) {
        return areNotificationsEnabled(manager);
    }
}

// Stands in for androidx.core's NotificationManagerCompat: the platform NotificationManager and its enabled check.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

import app.util.NotificationUtils;

public final class NotificationManagerCompat {
    private final NotificationManager notificationManager;

    private NotificationManagerCompat(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return NotificationUtils.areNotificationsEnabled(notificationManager);
    }
}

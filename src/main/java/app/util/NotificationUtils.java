/*
 * Static wrappers that forward to NotificationManager for the enabled state and the importance
 * level.
 */
package app.util;

import android.app.NotificationManager;

public abstract class NotificationUtils {

    public static boolean areNotificationsEnabled(NotificationManager nm) {
        return nm.areNotificationsEnabled();
    }

    public static int getImportance(NotificationManager n) {
        return n.getImportance();
    }

}

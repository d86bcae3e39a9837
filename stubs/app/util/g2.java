// Stands in for androidx.core's ActivityCompat.requestPermissions.
package app.util;

import android.app.Activity;

public class g2 {
    public static void A2(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}

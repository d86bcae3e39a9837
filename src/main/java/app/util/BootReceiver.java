package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.followguard.services.KeepAliveService;

/** After a boot: starts KeepAliveService when boot startup is on (boot_startup, on unless turned off). */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        FollowGuardStore.init(context);
        if (FollowGuardStore.prefs.getBoolean("boot_startup", true)) {
            context.startForegroundService(new Intent(context, KeepAliveService.class));
        }
    }
}

package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.followguard.services.FollowService;
import com.example.followguard.services.KeepAliveService;

/** The service's commands: unfollow mode start/stop, live-room follow start/stop, and a dump of the window tree. */
public final class CommandReceiver extends BroadcastReceiver {
    public static final String CMD_START = "com.example.followguard.CMD_START";
    public static final String CMD_STOP = "com.example.followguard.CMD_STOP";
    public static final String CMD_LIVE_FOLLOW = "com.example.followguard.CMD_LIVE_FOLLOW";
    public static final String CMD_LIVE_STOP = "com.example.followguard.CMD_LIVE_STOP";
    public static final String CMD_DUMP_TREE = "com.example.followguard.CMD_DUMP_TREE";
    public final FollowService service;

    public CommandReceiver(FollowService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (CMD_START.equals(action)) {
            LiveAttendanceTracker.INSTANCE.start();
        } else if (CMD_STOP.equals(action)) {
            LiveAttendanceTracker.INSTANCE.stop();
        } else if (CMD_LIVE_FOLLOW.equals(action)) {
            FollowGuardStore.prefs.edit().putBoolean("live_want_scanning", true).apply();
            context.startForegroundService(new Intent(context, KeepAliveService.class));
            LiveAttendanceTracker.INSTANCE.startSession();
            service.startScanLoop();
        } else if (CMD_LIVE_STOP.equals(action)) {
            FollowGuardStore.prefs.edit().putBoolean("live_want_scanning", false).apply();
            LiveAttendanceTracker.scanning = false;
        } else if (CMD_DUMP_TREE.equals(action)) {
            FollowService.dumpTree(service);
        }
    }
}

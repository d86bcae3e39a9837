package app.util;

import android.app.NotificationManager;

import com.example.followguard.services.KeepAliveService;

/** Every 60 s: posts the keep-alive notification (id 1001) again when its status text changed. */
public final class KeepAliveTask implements Runnable {
    public final KeepAliveService service;

    public KeepAliveTask(KeepAliveService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String text = service.getStatusText();
        if (!text.equals(service.statusText)) {
            service.statusText = text;
            service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(text));
        }
        service.getHandler().postDelayed(this, 60_000);
    }
}

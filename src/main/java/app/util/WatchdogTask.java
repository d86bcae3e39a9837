package app.util;

import com.example.followguard.services.FollowService;

/** Every 45 s: resumes the live-room scan when it should run but does not. */
public final class WatchdogTask implements Runnable {
    public final FollowService service;

    public WatchdogTask(FollowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        FollowService.resumeScanIfNeeded(service);
        service.mainHandler.postDelayed(this, 45000L);
    }
}

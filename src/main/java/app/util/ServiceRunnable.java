package app.util;

import com.example.followguard.services.FollowService;

/** kind 1: one unfollow step; kind 0: the first resume check after connecting. */
public final class ServiceRunnable implements Runnable {
    public final FollowService service;
    public final int kind;

    public ServiceRunnable(FollowService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            service.runUnfollowStep();
        } else {
            FollowService.resumeScanIfNeeded(service);
        }
    }
}

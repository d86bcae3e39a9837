package app.util;

import com.example.followguard.services.FollowService;

/** Tries the dual-app chooser again. */
public final class DualSelectRetry implements Runnable {
    public final FollowService service;
    public final boolean clone;
    public final int attempt;

    public DualSelectRetry(FollowService service, boolean clone, int attempt) {
        this.service = service;
        this.clone = clone;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        service.selectDualAccount(attempt + 1, clone);
    }
}

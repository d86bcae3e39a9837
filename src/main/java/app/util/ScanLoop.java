package app.util;

import com.example.followguard.services.FollowService;

/** The live-room scan: one runScanStep a beat while the tracker is scanning; clears the loop flags when it stops. */
public final class ScanLoop implements Runnable {
    public final FollowService service;

    public ScanLoop(FollowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!LiveAttendanceTracker.scanning) {
            service.loopRunning = false;
            Globals.setLoopRunning(false);
            return;
        }
        service.runScanStep();
        service.mainHandler.postDelayed(this, 500L);
    }
}

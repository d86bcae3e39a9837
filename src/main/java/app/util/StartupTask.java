package app.util;

import com.example.followguard.services.FollowService;

/** Once at connect: the device tier, as ComposeDefaults caches it. */
public final class StartupTask implements Runnable {
    public final FollowService service;

    public StartupTask(FollowService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (ComposeDefaults.cachedMemoryClass == null) {
            ComposeDefaults.cachedMemoryClass = ComposeDefaults.getMemoryClass(service);
        }
        RuntimeInfo.tier = ComposeDefaults.cachedMemoryClass;
    }
}

package app.util;

import com.example.followguard.services.FollowService;

/** Asks for a fresh screenshot after a card closed, so the slot gets its picture hash. */
public final class SlotTask implements Runnable {
    public final int slot;
    public final int kind;
    public final FollowService service;

    public SlotTask(int slot, int kind, FollowService service) {
        this.slot = slot;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        service.requestScreenshot(true);
    }
}

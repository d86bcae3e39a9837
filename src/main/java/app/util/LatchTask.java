package app.util;

import java.util.concurrent.CountDownLatch;

/** Queued behind pending writes: counts the latch down once they are done. */
public final class LatchTask implements Runnable {
    public final int kind;
    public final CountDownLatch latch;

    public LatchTask(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}

package app.util;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;

import com.example.followguard.services.FollowService;

/** Turns a screenshot into the grid's slot hashes; the grid rect, in screen pixels, is scaled to the smaller bitmap. */
public final class ScreenshotCallback implements AccessibilityService.TakeScreenshotCallback {
    public final FollowService service;
    public final Rect listRect;

    public ScreenshotCallback(FollowService service, Rect listRect) {
        this.service = service;
        this.listRect = listRect;
    }

    @Override
    public void onSuccess(AccessibilityService.ScreenshotResult result) {
        HardwareBuffer buffer = result.getHardwareBuffer();
        try {
            Bitmap bitmap = FollowService.snapshotBitmap(service, buffer, result.getColorSpace());
            if (bitmap != null) {
                float scaleX = bitmap.getWidth() / (float) buffer.getWidth();
                float scaleY = bitmap.getHeight() / (float) buffer.getHeight();
                Rect rect = new Rect((int) (listRect.left * scaleX), (int) (listRect.top * scaleY),
                        (int) (listRect.right * scaleX), (int) (listRect.bottom * scaleY));
                Holder hashes = FollowService.computeSlotHashes(service, bitmap, rect);
                bitmap.recycle();
                service.windowHashes = (long[]) hashes.first;
                service.windowColors = (int[]) hashes.second;
                service.screenshotTime = System.currentTimeMillis();
            }
        } finally {
            buffer.close();
            service.captureInFlight.set(false);
        }
    }

    @Override
    public void onFailure(int errorCode) {
        service.captureInFlight.set(false);
    }
}

// Stands in for the API 30 outline of AccessibilityService.takeScreenshot on the default display.
package app.util;

import android.accessibilityservice.AccessibilityService;
import android.view.Display;

import java.util.concurrent.Executor;

public final class ScreenshotHelper {
    public static void capture(AccessibilityService service, Executor executor, AccessibilityService.TakeScreenshotCallback callback) {
        service.takeScreenshot(Display.DEFAULT_DISPLAY, executor, callback);
    }
}

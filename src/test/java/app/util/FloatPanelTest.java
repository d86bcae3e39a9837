package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.List;

import com.example.followguard.UiDriver;
import com.example.followguard.services.FollowService;
import com.example.followguard.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatPanelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private FloatPanel shown() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatPanel panel = new FloatPanel(app);
        assertTrue(panel.show());
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static void touch(LinearLayout view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void showAddsTheWindowAndHideRemovesIt() {
        FloatPanel panel = shown();
        ShadowWindowManagerImpl wm = Shadow.extract(panel.windowManager);
        assertEquals(List.of(panel.panelLayout), wm.getViews());
        panel.hide();
        assertTrue(wm.getViews().isEmpty());
        assertFalse(panel.isShowing());
    }

    @Test
    public void showWithoutOverlayPermissionFails() {
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(new FloatPanel(app).show());
    }

    @Test
    public void dragIsClampedToTheScreenAndReleaseSnapsToTheNearerEdge() {
        FloatPanel panel = shown();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        int panelWidth = panel.panelLayout.getWidth();
        assertTrue(panelWidth > 0);
        drag(panel, 5000, 5000);
        assertEquals(width - panel.dpToPx(24), panel.panelParams.x);
        assertEquals(height - panel.panelLayout.getHeight(), panel.panelParams.y);
        release(panel);
        assertEquals(width - panelWidth, panel.panelParams.x);
        assertEquals(height - panel.panelLayout.getHeight(), panel.panelParams.y);
        drag(panel, -5000, 0);
        assertEquals(panel.dpToPx(24) - panelWidth, panel.panelParams.x);
        release(panel);
        assertEquals(0, panel.panelParams.x);
    }

    private static void drag(FloatPanel panel, int dx, int dy) {
        touch(panel.panelLayout, MotionEvent.ACTION_DOWN, 5, 5);
        touch(panel.panelLayout, MotionEvent.ACTION_MOVE, 5 + dx, 5 + dy);
    }

    private static void release(FloatPanel panel) {
        touch(panel.panelLayout, MotionEvent.ACTION_UP, 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The app's start (which begins the trial on a new install), then the panel's 开始. */
    @Test
    public void startControlStartsTheScanInTheBoundService() {
        LiveAttendanceTracker.scanning = false;
        FollowService service = UiDriver.grant();
        UiDriver.launch(MainActivity.class, false);
        FloatPanel panel = shown();
        panel.panelLayout.getChildAt(1).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(CommandReceiver.CMD_LIVE_FOLLOW, sent.get(sent.size() - 1).getAction());
        assertEquals(app.getPackageName(), sent.get(sent.size() - 1).getPackage());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LiveAttendanceTracker.scanning);
        assertTrue(service.loopRunning);
        assertTrue(FollowGuardStore.prefs.getBoolean("live_follow_enabled", false));
    }

    @Test
    public void pastTheTrialStartOnlyShowsTheHint() {
        LiveAttendanceTracker.scanning = false;
        app.getSharedPreferences("followguard", 0).edit().putLong("trial_started_at", 1L)
                .putLong("trial_expire_at", 2L).commit();
        UiDriver.launch(MainActivity.class, true);
        int sent = shadowOf(app).getBroadcastIntents().size();
        shown().panelLayout.getChildAt(1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("试用已结束"));
        assertEquals(sent, shadowOf(app).getBroadcastIntents().size());
        assertFalse(FollowGuardStore.prefs.getBoolean("live_follow_enabled", false));
    }
}

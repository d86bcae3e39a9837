package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.followguard.ui.MainActivity;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * 悬浮面板：显示在其他应用上层的小窗口（需要悬浮窗权限）。显示直播间扫描状态；开始 / 停止 同主界面的自动关注开关
 * （AutoFollowContent.setLiveFollow，含授权检查），列表 打开主界面的关注记录；拖动由 WindowDragListener 处理，松手贴边。
 */
public final class FloatPanel {
    public final Context appContext;
    public final WindowManager windowManager;
    /** Both null while the panel is hidden. */
    public WindowManager.LayoutParams panelParams;
    public LinearLayout panelLayout;
    private TextView stateText;
    private Button toggleButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = this::refresh;

    public FloatPanel(Context context) {
        appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public final boolean isShowing() {
        return panelLayout != null;
    }

    /** Returns false when overlays are not allowed or the window cannot be added. */
    public final boolean show() {
        if (panelLayout != null) {
            return true;
        }
        if (!Settings.canDrawOverlays(appContext)) {
            return false;
        }
        LinearLayout layout = new LinearLayout(appContext);
        int padding = dpToPx(8);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(0xCC000000);
        stateText = new TextView(appContext);
        stateText.setTextColor(0xFFFFFFFF);
        toggleButton = new Button(appContext);
        toggleButton.setOnClickListener(v -> AutoFollowContent.setLiveFollow(appContext,
                !LiveAttendanceTracker.scanning, null, null));
        Button listButton = new Button(appContext);
        listButton.setText("列表");
        listButton.setOnClickListener(v -> appContext.startActivity(new Intent(appContext, MainActivity.class)
                .putExtra(MainActivity.EXTRA_SHOW_RECORDS, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
        layout.addView(stateText);
        layout.addView(toggleButton);
        layout.addView(listButton);
        layout.setOnTouchListener(new WindowDragListener(this, new Ref.FloatRef(), new Ref.FloatRef(), new IntRef(), new IntRef()));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.y = dpToPx(160);
        try {
            windowManager.addView(layout, lp);
        } catch (Throwable t) {
            CoroutineUtilsKt.logThrowable(t);
            return false;
        }
        panelParams = lp;
        panelLayout = layout;
        layout.post(new BackgroundTask(this, 4, lp));
        refresh();
        return true;
    }

    public final void hide() {
        handler.removeCallbacks(refreshTask);
        if (panelLayout != null) {
            try {
                windowManager.removeView(panelLayout);
            } catch (Throwable t) {
                CoroutineUtilsKt.logThrowable(t);
            }
        }
        panelLayout = null;
        panelParams = null;
    }

    /** Shows the tracker's scanning state, once a second while the panel shows. */
    private void refresh() {
        if (panelLayout == null) {
            return;
        }
        boolean scanning = LiveAttendanceTracker.scanning;
        stateText.setText(scanning ? "扫描中" : "未扫描");
        toggleButton.setText(scanning ? "停止" : "开始");
        handler.postDelayed(refreshTask, 1000);
    }

    /** Slides the panel to the nearer side edge, keeping it within the screen at height y. */
    public final void snapToEdge(int y) {
        WindowManager.LayoutParams lp = panelParams;
        LinearLayout layout = panelLayout;
        if (lp == null || layout == null) {
            return;
        }
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        int width = layout.getWidth() > 0 ? layout.getWidth() : dpToPx(160);
        int height = layout.getHeight() > 0 ? layout.getHeight() : dpToPx(120);
        int endX = lp.x + width / 2 < metrics.widthPixels / 2 ? 0 : Math.max(0, metrics.widthPixels - width);
        int endY = RangesKt.coerceIn(y, 0, Math.max(0, metrics.heightPixels - height));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new WindowAnimator(lp, lp.x, endX, lp.y, endY, animator, this, layout));
        animator.start();
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * appContext.getResources().getDisplayMetrics().density);
    }
}

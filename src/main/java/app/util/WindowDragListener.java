package app.util;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * 窗口拖动监听器：记录拖动起始点，按位移更新面板坐标 + 边界限制
 * 边界限制：x 夹在 min(0, 24dp - 面板宽) ~ max(0, 屏宽 - 24dp) 之间，面板至少留 24dp 在屏内；
 * y 夹在 0 ~ 屏高 - 面板高 之间。抬起或取消时交给 snapToEdge 处理。
 */
public final class WindowDragListener implements View.OnTouchListener {
    /**
     * owner supplies panelParams, panelLayout and windowManager; the four refs carry the drag
     * start point from one touch event to the next.
     */
    public final FloatPanel owner;
    public final Ref.FloatRef downRawX;
    public final Ref.FloatRef downRawY;
    public final IntRef startX;
    public final IntRef startY;

    public WindowDragListener(FloatPanel owner, Ref.FloatRef downRawX, Ref.FloatRef downRawY, IntRef startX, IntRef startY) {
        this.owner = owner;
        this.downRawX = downRawX;
        this.downRawY = downRawY;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * Returns false when panelParams is null or for any other action, so those touches are not
     * consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams lp = owner.panelParams;
        if (lp != null) {
            switch (event.getActionMasked()) {
                // ACTION_DOWN records the finger position and window origin; every move is an
                // offset from these, not from the previous event.
                case MotionEvent.ACTION_DOWN: {
                    downRawX.element = event.getRawX();
                    downRawY.element = event.getRawY();
                    startX.value = lp.x;
                    startY.value = lp.y;
                    return true;
                }
                // ACTION_UP and ACTION_CANCEL both pass the current y to snapToEdge, so a
                // cancelled drag still snaps.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    int i = lp.y;
                    owner.snapToEdge(i);
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // 动态边界：左右至少留 24dp 在屏内，上下夹在屏内
                    // 宽高取自面板布局，尚未布局时用 160dp × 120dp
                    DisplayMetrics metrics = owner.appContext.getResources().getDisplayMetrics();
                    View layout = owner.panelLayout;
                    int panelWidth = (layout != null && layout.getWidth() > 0) ? layout.getWidth() : owner.dpToPx(160);
                    int panelHeight = (layout != null && layout.getHeight() > 0) ? layout.getHeight() : owner.dpToPx(120);
                    int edgePadding = owner.dpToPx(24);

                    // Example: 24dp = 48px, panel 320px wide, screen 1080px wide, so x ranges from
                    // -272 to 1032.
                    int minX = Math.min(0, edgePadding - panelWidth);
                    int maxX = Math.max(0, metrics.widthPixels - edgePadding);
                    int maxY = Math.max(0, metrics.heightPixels - panelHeight);

                    // The int cast truncates the raw delta toward zero before clamping.
                    lp.x = RangesKt.coerceIn(startX.value + (int) (event.getRawX() - downRawX.element), minX, maxX);
                    lp.y = RangesKt.coerceIn(startY.value + (int) (event.getRawY() - downRawY.element), 0, maxY);
                    // A failed layout update is only logged; the event is still consumed and lp
                    // keeps the clamped values.
                    try {
                        owner.windowManager.updateViewLayout(owner.panelLayout, lp);
                    } catch (Throwable t) {
                        CoroutineUtilsKt.logThrowable(t);
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
        return false;
    }
}

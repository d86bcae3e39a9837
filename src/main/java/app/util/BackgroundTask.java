package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.example.followguard.services.FollowService;

import java.util.ArrayList;
import java.util.Random;

/**
 * 按 kind 分派逻辑的 Runnable：target 与 argument 是各分支捕获的两个对象。
 *   0: 交给 KotlinHelpers.throwNull(target)
 *   1: 在主线程 Handler 上延迟 5~6 秒执行 ContextRunnable(argument)
 *   2: 把明细快照 argument 落盘，结束后清除 FollowPrefs.hasPendingWrites
 *   3: 调用 FollowService.selectDualAccount（双开选择器代点）
 *   其余: 用 LayoutParams 的 y 调用 FloatPanel.snapToEdge
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // This branch never returns normally; throw null raises a NullPointerException if
                // throwNull returns.
                KotlinHelpers.throwNull(target);
                throw null;
            }
            case 1: {
                Context context = (Context) argument;
                // From API 28 on, the main-looper handler comes from AsyncHandlers.create.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // nextInt(1000) gives 0 to 999 ms, so the runnable fires 5000 to 5999 ms later.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 0), delay + 5000);
                return;
            }
            case 2: {
                ArrayList snapshot = (ArrayList) argument;
                try {
                    FollowPrefs.persistDetails(snapshot);
                } catch (Throwable e) {
                    Log.w("FollowPrefs", "\u660e\u7ec6\u843d\u76d8\u5931\u8d25", e);
                } finally {
                    FollowPrefs.hasPendingWrites = false;
                }
                return;
            }
            case 3: {
                // argument is cast to Boolean, so any other type throws ClassCastException.
                FollowService service = (FollowService) target;
                service.selectDualAccount(0, (Boolean) argument);
                return;
            }
            default: {
                // Any kind outside 0 to 3 expects a FloatPanel target and a LayoutParams argument.
                FloatPanel panel = (FloatPanel) target;
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) argument;
                panel.snapToEdge(lp.y);
                return;
            }
        }
    }
}

/*
 * Zero-argument callback on a ComposeHostView whose action depends on kind. For kind 0, if the
 * host's previous motion event was a hover move or hover enter, it records the current uptime and
 * posts the host's resendHoverRunnable. Any other kind delegates to ComposeHostView.runCallback
 * and returns its result.
 */
package app.util;

import android.os.SystemClock;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewTouchLambda extends LambdaBase implements Function0<Object> {
    public final int kind;
    public final ComposeHostView host;

    public ViewTouchLambda(ComposeHostView host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MotionEvent previousEvent = host.previousMotionEvent;
                    if (previousEvent != null) {
                        int actionMasked = previousEvent.getActionMasked();
                        // 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
                        if (actionMasked == 7 || actionMasked == 9) {
                            host.hoverResendTime = SystemClock.uptimeMillis();
                            host.post(host.resendHoverRunnable);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return ComposeHostView.runCallback(host);
        }
    }
}

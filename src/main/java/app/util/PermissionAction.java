package app.util;

import android.content.Context;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a permission's system settings: 0 and 1 the accessibility settings, 2 this app's overlay setting. */
public final class PermissionAction implements Function0<Object> {
    private final MainActivity activity;
    private final Context context;
    private final int selector;

    public PermissionAction(MainActivity activity, Context context, int selector) {
        this.activity = activity;
        this.context = context;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        if (selector == 2) {
            MainActivity.openOverlaySettings(activity, context);
        } else {
            MainActivity.openAccessibilitySettings(activity, context);
        }
        return Unit.INSTANCE;
    }
}

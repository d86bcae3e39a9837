package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PermissionContent's restart block: composes it again with the same arguments. */
public final class MainScreenWrapper implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final boolean accessibilityGranted;
    private final boolean overlayGranted;
    private final Function0 onOpenAccessibility;
    private final Function0 onOpenOverlay;
    private final Function0 onContinue;
    private final int changed;

    public MainScreenWrapper(MainActivity activity, boolean accessibilityGranted, boolean overlayGranted,
            Function0 onOpenAccessibility, Function0 onOpenOverlay, Function0 onContinue, int changed) {
        this.activity = activity;
        this.accessibilityGranted = accessibilityGranted;
        this.overlayGranted = overlayGranted;
        this.onOpenAccessibility = onOpenAccessibility;
        this.onOpenOverlay = onOpenOverlay;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        activity.PermissionContent(accessibilityGranted, overlayGranted, onOpenAccessibility, onOpenOverlay, onContinue,
                (ej) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

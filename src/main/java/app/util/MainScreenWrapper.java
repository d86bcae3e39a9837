package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;

/** PermissionContent's restart block: composes it again with the same arguments. */
public final class MainScreenWrapper implements zz {
    private final MainActivity activity;
    private final boolean accessibilityGranted;
    private final boolean overlayGranted;
    private final vz onOpenAccessibility;
    private final vz onOpenOverlay;
    private final vz onContinue;
    private final int changed;

    public MainScreenWrapper(MainActivity activity, boolean accessibilityGranted, boolean overlayGranted,
            vz onOpenAccessibility, vz onOpenOverlay, vz onContinue, int changed) {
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

package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PermissionCard's restart block: composes the card again with the same arguments. */
public final class UnfollowPanelContent implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final String title;
    private final String description;
    private final String guide;
    private final boolean granted;
    private final Function0 onClick;
    private final int changed;

    public UnfollowPanelContent(MainActivity activity, String title, String description, String guide, boolean granted,
            Function0 onClick, int changed) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.guide = guide;
        this.granted = granted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        activity.PermissionCard(title, description, guide, granted, onClick, (ej) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainContent's restart block: composes it again with the same arguments. */
public final class MainContentRestart implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final boolean previewMode;
    private final int changed;
    private final int defaults;

    public MainContentRestart(MainActivity activity, boolean previewMode, int changed, int defaults) {
        this.activity = activity;
        this.previewMode = previewMode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        activity.MainContent(previewMode, (ej) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;

/** MainActivity's root content (selector 2): the main content with its defaults (no preview). */
public final class ScreenContent implements zz {
    private final MainActivity activity;

    public ScreenContent(MainActivity activity, int selector) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        activity.MainContent(false, (ej) composer, 0, 1);
        return Unit.INSTANCE;
    }
}

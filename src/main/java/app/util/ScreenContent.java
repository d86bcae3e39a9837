package app.util;

import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's root content (selector 2): the main content with its defaults (no preview). */
public final class ScreenContent implements Function2<Object, Object, Object> {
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

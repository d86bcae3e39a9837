package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A permission card's body: its title, whether it is granted, what it is for, and while not granted how to grant it. */
public final class PermissionCardContent implements Function2<Object, Object, Object> {
    private final boolean granted;
    private final String title;
    private final String description;
    private final long accentColor;
    private final String guide;

    public PermissionCardContent(boolean granted, String title, String description, long accentColor, String guide) {
        this.granted = granted;
        this.title = title;
        this.description = description;
        this.accentColor = accentColor;
        this.guide = guide;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ej c = (ej) composer;
        MainActivityLambdas.text(title, c);
        pe1.b(granted ? "✓ 已开启" : "去开启 ›", null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, c, 0, 0, 131068);
        MainActivityLambdas.text(description, c);
        if (!granted) {
            MainActivityLambdas.text(guide, c);
        }
        return Unit.INSTANCE;
    }
}

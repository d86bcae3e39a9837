// Stands in for Compose's Modifier under FollowRecordComposables' name; the elements the views use are clickable and verticalScroll.
package app.util;

import kotlin.jvm.functions.Function0;

public class UiModifier extends qg0 {
    /** Compose's clickable(enabled, onClick). */
    public static final class Clickable {
        final boolean enabled;
        final Function0 onClick;

        public Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** Compose's verticalScroll: the view goes into a ScrollView. */
    public static final class VerticalScroll {
    }

    public UiModifier() {
    }

    public UiModifier(qg0 outer, Object element) {
        super(outer, element);
    }
}

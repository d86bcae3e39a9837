// Stands in for Compose's material3 Button and MaterialTheme.typography/colorScheme (MainActivity's short names).
package app.util;

import kotlin.jvm.functions.Function0;

public class g50 {
    /** A clickable horizontal container holding the content; bit 3 of defaults leaves enabled at true. */
    public static void e(Function0 onClick, qg0 modifier, boolean enabled, PlainShape shape, jd colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, gi content, ej composer, int changed,
            int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.BUTTON);
        node.modifier = modifier;
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(null, c, 0);
        c.endEmit();
    }

    public static ph1 g0(ej composer) {
        return (ph1) ((ComposerImpl) composer).consume(qh1.a);
    }

    public static rg a0(ej composer) {
        return (rg) ((ComposerImpl) composer).consume(tg.a_2);
    }
}

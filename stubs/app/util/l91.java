// Stands in for Compose's material3 Surface: a FrameLayout holding the content.
package app.util;

public class l91 {
    /**
     * Shape, colours, elevations and border go unused, unlike Surface.
     */
    public static void a(qg0 modifier, PlainShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, gi content, ej composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.BOX);
        node.modifier = modifier;
        content.invoke(c, 0);
        c.endEmit();
    }
}

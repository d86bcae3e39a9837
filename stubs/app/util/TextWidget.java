// Stands in for Compose's material3 Text: a TextView; style, colour and size are not applied.
package app.util;

public class TextWidget {
    public static void Text(String text, qg0 modifier, long color, long fontSize, Object fontStyle, qz fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, TextAlignValue textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, ef1 style, ej composer,
            int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.TEXT);
        node.text = text;
        node.modifier = modifier;
        c.endEmit();
    }
}

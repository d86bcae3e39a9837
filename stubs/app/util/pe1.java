// Stands in for Compose's material3 Text under MainActivity's short name.
package app.util;

public class pe1 extends TextWidget {
    public static void b(String text, qg0 modifier, long color, long fontSize, Object fontStyle, qz fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, TextAlignValue textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, ef1 style, ej composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }
}

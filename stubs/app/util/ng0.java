// Stands in for Compose's Modifier.Companion, the empty modifier (MainActivity's short name).
package app.util;

public class ng0 extends UiModifier {
    public static final ng0 b = new ng0();
}

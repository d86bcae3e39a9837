// Stands in for Compose's CircleShape (MainActivity's short name).
package app.util;

public class cy0 {
    static final RoundedShape CIRCLE = new RoundedShape();

    public static by0 a() {
        return CIRCLE;
    }
}

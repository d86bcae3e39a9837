// Stands in for Compose's material3 ButtonDefaults.textButtonColors.
package app.util;

public class ButtonColorDefaults extends kd {
    public static jd textButtonColors(long contentColor, ej composer, int changed) {
        // contentColor is dropped.
        return new jd();
    }
}

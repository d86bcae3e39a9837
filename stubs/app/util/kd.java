// Stands in for Compose's material3 ButtonDefaults.buttonColors.
package app.util;

public class kd {
    public static jd a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            ej composer, int changed) {
        return new jd();
    }
}

// Stands in for Compose's material3 LocalTypography.
package app.util;

public class qh1 {
    public static final o81 a = new o81(new ph1());
}

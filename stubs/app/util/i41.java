// Stands in for Compose's material3 LocalShapes.
package app.util;

public class i41 {
    public static final o81 a = new o81(new h41());
}

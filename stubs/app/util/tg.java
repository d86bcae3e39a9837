// Stands in for Compose's material3 LocalColorScheme.
package app.util;

public class tg {
    public static final o81 a_2 = new o81(new rg());
}

// Stands in for Compose's material3 ColorScheme; colours are not applied.
package app.util;

public class rg {
    public long a() {
        return 0xFFFFFFFFL;
    }

    public long c() {
        return 0xFF000000L;
    }
}

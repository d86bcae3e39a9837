// Stands in for Compose's Color: a plain ARGB long.
package app.util;

public class ColorValue {
    public static final long BLACK = 0xFF000000L;
    public static final long WHITE = 0xFFFFFFFFL;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}

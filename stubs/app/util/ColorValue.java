// Stands in for Compose's Color: a plain ARGB long.
package app.util;

public class ColorValue {
    public static final long BLACK = 0xFF000000L;
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long UNSPECIFIED = 0x10L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Every colour here is sRGB. */
    public static Object colorSpaceOf(long color) {
        // Always gives the Integer 0, where Compose's Color.colorSpace gives a ColorSpace object.
        return 0;
    }

    public static float alphaOf(long color) {
        return ((color >>> 24) & 0xFF) / 255f;
    }

    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}

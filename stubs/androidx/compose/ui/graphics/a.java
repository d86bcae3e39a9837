// Stands in for Compose's Color(long): colours are kept as plain ARGB longs.
package androidx.compose.ui.graphics;

public final class a {
    public static long b(long argb) {
        return argb;
    }
}

// Stands in for Compose's FontWeight.SemiBold/Medium and Color.White (MainActivity's short names).
package app.util;

public class w9 {
    public static qz k() {
        return qz.m;
    }

    /**
     * Same object as k, unlike Compose's distinct weights.
     */
    public static qz l() {
        return qz.m;
    }

    /**
     * Unshifted ARGB here; Compose packs White as 0xFFFFFFFF shl 32.
     */
    public static long m() {
        return 0xFFFFFFFFL;
    }
}

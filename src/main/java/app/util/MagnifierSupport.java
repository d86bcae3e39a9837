/*
 * Declares the magnifier position property key and reports magnifier support, which requires API
 * 28 or later.
 */
package app.util;

import android.os.Build;

public abstract class MagnifierSupport {

    public static final PropertyKey magnifierPositionInRoot = new PropertyKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}

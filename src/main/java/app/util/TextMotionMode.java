/*
 * Value type for text motion with two named constants. Equality and hashing use both fields, and
 * toString gives a name only to values equal to one of the constants.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class TextMotionMode {

    public static final TextMotionMode STATIC;
    public static final TextMotionMode ANIMATED;

    public final int linearity;
    public final boolean animated;

    static {
        STATIC = new TextMotionMode(2,false);
        ANIMATED = new TextMotionMode(1, true);
    }

    public TextMotionMode(int linearity, boolean animated) {
        this.linearity = linearity;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextMotionMode)) {
            return false;
        }
        TextMotionMode m = (TextMotionMode) object;
        if (this.linearity != m.linearity) {
            return false;
        }
        return this.animated == m.animated;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the linearity hash plus the flag hash, consistent with equals.
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.linearity) * 31);
    }

    @Override
    public final String toString() {
        // Compared with equals, so a new instance built with 2 and false prints as
        // TextMotion.Static, and any unmatched pair prints Invalid.
        return Intrinsics.areEqual(this, STATIC) ? "TextMotion.Static" : Intrinsics.areEqual(this, ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }

}

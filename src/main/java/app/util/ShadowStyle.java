/*
 * Immutable shadow description holding a color, an offset and a blur radius, with value-based
 * equals, hashCode and toString; DEFAULT is built by the no-argument constructor.
 */
package app.util;

public final class ShadowStyle {
    public static final ShadowStyle DEFAULT = new ShadowStyle();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public ShadowStyle() {
        // opaque black, no offset, no blur
        this(androidx.compose.ui.graphics.a.b(4278190080L), OffsetUtil.ZERO, 0.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadow = (ShadowStyle) other;
        // Color and offset are compared through ColorUtil and OffsetUtil, and the radius with
        // plain float ==.
        if (!ColorUtil.sameColor(this.color, shadow.color)) {
            return false;
        }
        if (!OffsetUtil.sameOffset(this.offset, shadow.offset)) {
            return false;
        }
        return blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order: (hash(color) * 31 + hash(offset)) * 31 +
        // hash(radius).
        int result = Long.hashCode(color) * 31;
        int mixed = (Long.hashCode(offset) + result) * 31;
        return Float.hashCode(blurRadius) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        // Produces Shadow(color=..., offset=..., blurRadius=...); appendUnsigned writes the color
        // and the separator that follows it.
        DataClassHelpers.appendUnsigned(color, builder, ", offset=");
        return builder.append(OffsetUtil.asString(offset)).append(", blurRadius=").append(blurRadius).append(')').toString();
    }
}

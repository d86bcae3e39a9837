/*
 * Applies one transfer function of an RGB color space to a value: kind 0 uses getOetf and any
 * other kind uses getEotf. The held object must be a ColorSpace.Rgb, or the cast fails.
 */
package app.util;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements DoubleTransform {

    public final int kind;
    public final Object colorSpace;

    public ColorSpaceTransfer(int kind, Object object) {
        this.kind = kind;
        this.colorSpace = object;
    }

    @Override
    public final double transfer(double t) {

        Object cs = this.colorSpace;

        switch (kind) {
            case 0:
            return ((ColorSpace.Rgb) (ColorSpace) cs).getOetf().applyAsDouble(t);

            default:
            return ((ColorSpace.Rgb) (ColorSpace) cs).getEotf().applyAsDouble(t);
        }

    }

}

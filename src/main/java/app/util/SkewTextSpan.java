/*
 * Text span that adds skewX to the paint's current horizontal skew both when drawing and when
 * measuring, so nested spans add up.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewTextSpan extends MetricAffectingSpan {
    public final float skewX;

    public SkewTextSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTextSkewX(tp.getTextSkewX() + skewX);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setTextSkewX(tp.getTextSkewX() + skewX);
    }
}

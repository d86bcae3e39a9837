// Stands in for Compose's BiasAlignment.Horizontal.
package app.util;

public class HorizontalBias extends HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}

// Stands in for Compose's BiasAlignment.Vertical.
package app.util;

public class VerticalBias extends VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}

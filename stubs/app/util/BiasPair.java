// Stands in for Compose's BiasAlignment.
package app.util;

public class BiasPair extends BoxAlignment {
    public final float horizontal;
    public final float vertical;

    public BiasPair(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

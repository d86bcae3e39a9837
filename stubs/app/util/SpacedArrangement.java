// Stands in for Compose's Arrangement.spacedBy; the space is not applied.
package app.util;

public class SpacedArrangement implements f9, VerticalArrangement, HorizontalArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}

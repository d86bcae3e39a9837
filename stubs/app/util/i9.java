// Stands in for Compose's Arrangement (Start, Top, spacedBy) under MainActivity's short names.
package app.util;

public class i9 {
    public static final SpacedArrangement a = new SpacedArrangement(0);
    public static final SpacedArrangement c = a;

    public static SpacedArrangement g(float space) {
        return new SpacedArrangement(space);
    }
}

// Stands in for Compose's Color.Transparent.
package app.util;

public class og {
    public static final long c = 0L;
}

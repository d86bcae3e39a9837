// Stands in for Compose's FontWeight (MainActivity's short name); weights are not applied.
package app.util;

public class qz {
    public static final qz m = new qz();
}

// Stands in for Compose's material3 Shapes.
package app.util;

public class h41 {
    private final em shape = new em();

    public em a() {
        return shape;
    }

    public em b() {
        return shape;
    }
}

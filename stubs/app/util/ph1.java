// Stands in for Compose's material3 Typography.
package app.util;

public class ph1 {
    public final ef1 l = new ef1();

    /**
     * All four getters share one style, unlike Typography.
     */
    public ef1 a() {
        return l;
    }

    public ef1 b() {
        return l;
    }

    public ef1 c() {
        return l;
    }

    public ef1 d() {
        return l;
    }
}

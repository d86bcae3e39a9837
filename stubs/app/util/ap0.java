// Stands in for kotlin's Pair.
package app.util;

public class ap0 {
    private final Object first;
    private final Object second;

    public ap0(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object a() {
        return first;
    }

    public final Object b() {
        return second;
    }
}

// Stands in for a mutable kotlin Pair: two values, both null unless given.
package app.util;

public class Holder {
    public Object first;
    public Object second;

    public Holder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Kotlin's default-arguments form: the mask leaves both values null. */
    public Holder(int defaults) {
        this(null, null);
    }
}

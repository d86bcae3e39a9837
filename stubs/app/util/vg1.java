// Stands in for kotlin's Triple.
package app.util;

public class vg1 {
    public final Object h;
    public final Object i;
    public final Object j;

    public vg1(Object first, Object second, Object third) {
        h = first;
        i = second;
        j = third;
    }
}

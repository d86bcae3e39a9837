// Stands in for kotlin's Unit (MainActivity's short name).
package app.util;

public class di1 {
    public static final di1 a = new di1();
}

// Stands in for the string concatenation Kotlin's string templates compile to.
package app.util;

public final class LogFormat {
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}

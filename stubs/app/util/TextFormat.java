// Stands in for the string concatenation Kotlin's string templates compile to.
package app.util;

public final class TextFormat {
    public static String concat(String text, int value) {
        return text + value;
    }
}

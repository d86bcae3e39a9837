// Stands in for the string concatenation Kotlin's string templates compile to.
package app.util;

public final class TextFormat {
    public static String concat(String text, int value) {
        return text + value;
    }

    public static String appendNumber(String text, int value) {
        return concat(text, value);
    }

    public static String surroundNumber(String text, int value, String suffix) {
        return text + value + suffix;
    }
}

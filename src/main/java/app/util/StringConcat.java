package app.util;

/** The string template "$prefix$number$suffix". */
public final class StringConcat {
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}

// Stands in for Compose's structuralEqualityPolicy(): states compare values with equals.
package app.util;

public final class EqualityPolicy {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();
}

// Stands in for kotlin's Unit under its readable name.
package app.util;

public final class UnitValue extends di1 {
    public static final UnitValue INSTANCE = new UnitValue();
}

// Stands in for kotlin.Unit under the name the app calls.
package app.util;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}

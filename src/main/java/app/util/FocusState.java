/*
 * Stores the canFocus flag in one static field, so setCanFocus on any FocusState changes what
 * every instance reads.
 */
package app.util;

public final class FocusState implements CanFocusProperties {

    public static Boolean canFocus = null;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean getCanFocus() {
        // Reading before any write throws IllegalStateException instead of defaulting to false.
        Boolean focus = canFocus;
        if (focus == null) {
            throw new IllegalStateException("canFocus is read before it is written".toString());
        }
        return focus;
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = value;
    }
}

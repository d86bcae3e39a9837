/*
 * Abstract IndexedBase subtype whose constructor only passes its int to super.
 */
package app.util;

public abstract class BaseIntState extends IndexedBase {

    public BaseIntState(int value) {
        super(value);
    }
}

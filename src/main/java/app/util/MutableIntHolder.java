/*
 * Boxes an int state for generic access. Both defaults convert through Number and require the
 * implementer to be an IntStateImpl.
 */
package app.util;

public interface MutableIntHolder extends MutableValue, BooleanState {

    @Override
    default Object getValue() {
        return ((IntStateImpl) this).getIntValue();
    }

    @Override
    default void setValue(Object t) {
        int intValue = ((Number) t).intValue();
        ((IntStateImpl) this).setIntValue(intValue);
    }

}

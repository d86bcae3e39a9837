/*
 * Function object that returns the smaller of two arguments after converting each Number with
 * intValue; MIN is a shared instance bound to Math.min.
 */
package app.util;

public final class IntMinFunction extends FunctionReferenceBase implements Callback2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

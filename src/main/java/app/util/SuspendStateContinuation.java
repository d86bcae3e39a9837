/*
 * Continuation for owner.runSuspending: on resume it keeps the result, sets label's top bit, and
 * calls runSuspending again with itself; machine holds state between calls.
 */
package app.util;

public final class SuspendStateContinuation extends BaseContinuation {
    public SuspendTarget machine;
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendStateContinuation(SuspendTarget owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}

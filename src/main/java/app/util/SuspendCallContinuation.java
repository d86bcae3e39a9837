/*
 * Continuation for owner.performFling: on resume it keeps the result, sets label's top bit, and
 * calls performFling again with zeros and itself. handler and lastOffset keep state in the
 * meantime.
 */
package app.util;

public final class SuspendCallContinuation extends BaseContinuation {
    public ScrollableFlingHandler handler;
    public long lastOffset;
    public Object result;
    public int label;
    public final ScrollableFlingHandler owner;

    public SuspendCallContinuation(ScrollableFlingHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, 0L, this);
    }
}

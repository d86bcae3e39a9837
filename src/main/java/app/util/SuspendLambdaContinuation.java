/*
 * Continuation for UtilsBase.awaitResult: on resume it keeps the result, sets label's top bit, and
 * calls awaitResult again with null arguments and itself.
 */
package app.util;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public CoroutineValue coroutineValue;
    public StateHolder stateHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UtilsBase.awaitResult(null, null, null, null, this);
    }

    public SuspendLambdaContinuation(Continuation continuation) {
        super(continuation);
    }
}

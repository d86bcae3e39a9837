/*
 * Resumption continuation for owner.launchCollect: it stores the incoming result and then calls
 * launchCollect again with itself as the continuation.
 */
package app.util;

public final class SuspendContinuation extends ContinuationBase {

    public final FlowLauncher owner;
    public Object savedInput;
    public int resultState;
    public FlowLauncher parentJob;
    public Object savedResult;

    public SuspendContinuation(FlowLauncher launcher, ContinuationRef continuation) {
        super(continuation);
        this.owner = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedInput = result;
        // Sets the sign bit while keeping the lower bits of resultState.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.launchCollect(null, this);
    }
}

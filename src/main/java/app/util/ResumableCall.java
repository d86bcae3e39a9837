package app.util;

/**
 * PanelViewModel.run 挂起调用的续体：保存恢复时传入的结果并置上状态位，
 * 然后重新进入 run。
 */
public final class ResumableCall extends ContinuationImpl {
    public PanelViewModel pendingCall;
    public final PanelViewModel producer;
    public Object result;
    public int label;

    public ResumableCall(PanelViewModel producer, Continuation continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored first, then the sign bit of label is set, before run is re-entered
        // with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return producer.run(this);
    }
}

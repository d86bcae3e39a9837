package app.util;

import kotlin.jvm.internal.Ref;

/**
 * LayoutUtils.measureWith 挂起调用的续体：保存恢复时传入的结果并置上状态位，
 * 然后重新进入 measureWith。
 */
public final class MeasureContinuation extends ContinuationImpl {
    public Ref.FloatRef scope;
    public Object result;
    public int label;

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the sign bit of label is set. measureWith is then re-entered
        // with this object, and null and 0 for its other arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LayoutUtils.measureWith(null, 0.0F, null, this);
    }
}

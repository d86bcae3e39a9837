package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选区持有器：持有当前选区状态，并通过 SelectionDispatcher 分发变化。
 * 注意：setSelection() 只在新值与旧值不同时才更新并分发，避免无意义的通知。
 */
public final class SelectionHolder extends BaseModifier implements SelectionListener {
    public SelectionDispatcher dispatcher;
    public SelectionState selection;

    @Override
    public final void setSelection(SelectionRange value) {
        // Comparison goes through areEqual, so an equal value is neither stored nor dispatched.
        // dispatcher must be set before the first change.
        if (!Intrinsics.areEqual(this.selection, value)) {
            this.selection = value;
            this.dispatcher.dispatch(value);
        }
    }
}

package app.util;

import kotlin.jvm.functions.Function0;

/** FollowRecordComposables' name for ClickAction: the clear (selector 6) and back (7) buttons' click. */
public final class CallbackAdapter extends ClickAction implements Function0<Object> {
    public CallbackAdapter(Function0 action, int selector) {
        super(action, selector);
    }
}

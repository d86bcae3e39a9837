package app.util;

/** FollowRecordComposables' name for ClickAction: the clear (selector 6) and back (7) buttons' click. */
public final class CallbackAdapter extends ClickAction implements Callback {
    public CallbackAdapter(Callback action, int selector) {
        super(action, selector);
    }
}

package app.util;

import kotlin.Unit;

/** A click that hands its argument on (selector 14: "clear this session" with the current record). */
public final class ValueCallbackAdapter implements Callback {
    private final ValueCallback action;
    private final Object argument;

    public ValueCallbackAdapter(ValueCallback action, int selector, Object argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        action.invoke(argument);
        return Unit.INSTANCE;
    }
}

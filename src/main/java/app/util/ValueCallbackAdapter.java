package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its argument on (selector 14: "clear this session" with the current record). */
public final class ValueCallbackAdapter implements Function0<Object> {
    private final Function1 action;
    private final Object argument;

    public ValueCallbackAdapter(Function1 action, int selector, Object argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        action.invoke(argument);
        return Unit.INSTANCE;
    }
}

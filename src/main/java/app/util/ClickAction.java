package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A card's click: hands on to the given action (selector 8 is the permission card's). */
public class ClickAction implements Function0<Object> {
    private final Function0 action;

    public ClickAction(Function0 action, int selector) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

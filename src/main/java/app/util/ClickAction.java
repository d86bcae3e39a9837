package app.util;

import kotlin.Unit;

/** A card's click: hands on to the given action (selector 8 is the permission card's). */
public class ClickAction implements vz {
    private final vz action;

    public ClickAction(vz action, int selector) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

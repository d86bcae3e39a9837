package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs SeatItem again with the same arguments. */
public final class SeatItemRestart implements Function2<Object, Object, Object> {
    private final int seatIndex;
    private final String label;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public SeatItemRestart(int seatIndex, String label, UiModifier modifier, int changed, int defaults) {
        this.seatIndex = seatIndex;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FollowRecordComposables.SeatItem(seatIndex, label, modifier, (Composer) composer, this.changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

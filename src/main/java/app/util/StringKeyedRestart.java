package app.util;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs RecordGroupHeader (selector 10) or FollowListTopBar (11) again with the same arguments. */
public final class StringKeyedRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int selector;
    private final String text;
    private final Object argument;

    public StringKeyedRestart(int changed, int selector, String text, Object argument) {
        this.changed = changed;
        this.selector = selector;
        this.text = text;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (selector == 10) {
            FollowRecordComposables.RecordGroupHeader(text, (List) argument, (Composer) composer, this.changed | 1);
        } else {
            FollowRecordComposables.FollowListTopBar(text, (Function0) argument, (Composer) composer, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}

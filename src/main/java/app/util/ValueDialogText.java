package app.util;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The value dialog's body (selector 9): a field editing the daily limit's text. */
public final class ValueDialogText implements Function2<Object, Object, Object> {
    public final MutableState valueText;
    public final int selector;
    public final Context context;

    public ValueDialogText(MutableState valueText, int selector, Context context) {
        this.valueText = valueText;
        this.selector = selector;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialWidgets.TextField((String) valueText.getValue(), value -> {
            valueText.setValue(value);
            return Unit.INSTANCE;
        }, null, "\u6bcf\u65e5\u4e0a\u9650", (ej) composer, 0);
        return Unit.INSTANCE;
    }
}

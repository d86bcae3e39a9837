package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's text slot: 11 the update dialog's title with the new version, 12 the message dialog's text. */
public final class DialogTextContent implements Function2<Object, Object, Object> {
    private final int selector;
    private final Object value;

    public DialogTextContent(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityLambdas.text(selector == 11 ? "发现新版本 " + ((UpdateInfo) value).version : (String) value,
                (ej) composer);
        return Unit.INSTANCE;
    }
}

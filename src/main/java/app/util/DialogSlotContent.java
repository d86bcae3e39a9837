package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's dialog slots over one state: 0 the target picker's confirm and 1 the message's confirm
 * (the message is cleared), 2-5 the dismiss buttons of the licence, licence-removal, value and text dialogs
 * (each closes its dialog), 6 the text dialog's body (the text it was opened with).
 */
public final class DialogSlotContent implements Function2<Object, Object, Object> {
    private final int selector;
    private final MutableState state;

    public DialogSlotContent(int selector, MutableState state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ej c = (ej) composer;
        switch (selector) {
            case 0:
                MainActivityLambdas.textButton("完成", () -> close(Boolean.FALSE), c);
                break;
            case 1:
                MainActivityLambdas.textButton("知道了", () -> close(null), c);
                break;
            case 2:
                MainActivityLambdas.textButton("关闭", () -> close(Boolean.FALSE), c);
                break;
            case 6:
                MainActivityLambdas.text((String) state.getValue(), c);
                break;
            default:
                MainActivityLambdas.textButton("取消", () -> close(Boolean.FALSE), c);
                break;
        }
        return Unit.INSTANCE;
    }

    private Object close(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

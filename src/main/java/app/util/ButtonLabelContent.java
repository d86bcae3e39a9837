package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The permission guide's continue button label (selector 1): it says what is still missing until both grants are in. */
public final class ButtonLabelContent implements Function2<Object, Object, Object> {
    private final boolean allGranted;

    public ButtonLabelContent(int selector, boolean allGranted) {
        this.allGranted = allGranted;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityLambdas.text(allGranted ? "开始使用" : "请先完成以上两项授权", (ej) composer);
        return Unit.INSTANCE;
    }
}

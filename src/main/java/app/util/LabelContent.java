package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's start button label (selector 3): it follows whether the float panel is on. */
public final class LabelContent implements Function2<Object, Object, Object> {
    private final MutableState floatPanelEnabled;

    public LabelContent(int selector, MutableState floatPanelEnabled) {
        this.floatPanelEnabled = floatPanelEnabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityLambdas.text((Boolean) floatPanelEnabled.getValue() ? "关闭悬浮窗" : "开启悬浮窗", (ej) composer);
        return Unit.INSTANCE;
    }
}

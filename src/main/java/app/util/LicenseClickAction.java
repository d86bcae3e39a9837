package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The licence badge's click: opens the licence dialog with an empty code and no error. */
public final class LicenseClickAction implements Function0<Object> {
    private final MutableState code;
    private final MutableState error;
    private final MutableState dialogShown;

    public LicenseClickAction(MutableState code, MutableState error, MutableState dialogShown, int selector) {
        this.code = code;
        this.error = error;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object invoke() {
        code.setValue("");
        error.setValue(null);
        dialogShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

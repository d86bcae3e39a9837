package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The licence badge's click: opens the licence dialog with an empty code and no error. */
public final class LicenseClickAction implements Function0<Object> {
    private final ki0 code;
    private final ki0 error;
    private final ki0 dialogShown;

    public LicenseClickAction(ki0 code, ki0 error, ki0 dialogShown, int selector) {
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

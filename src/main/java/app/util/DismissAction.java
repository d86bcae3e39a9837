package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the update dialog (clears the update), unless its package is being downloaded. */
public final class DismissAction implements Function0<Object> {
    private final boolean downloading;
    private final ki0 updateInfo;

    public DismissAction(boolean downloading, ki0 updateInfo, int selector) {
        this.downloading = downloading;
        this.updateInfo = updateInfo;
    }

    @Override
    public Object invoke() {
        if (!downloading) {
            updateInfo.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

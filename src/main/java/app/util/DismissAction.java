package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the update dialog (clears the update), unless its package is being downloaded. */
public final class DismissAction implements Function0<Object> {
    private final boolean downloading;
    private final MutableState updateInfo;

    public DismissAction(boolean downloading, MutableState updateInfo, int selector) {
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

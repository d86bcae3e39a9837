package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's "later" button: DismissAction, disabled while the package is being downloaded. */
public final class UpdateDialogDismiss implements Function2<Object, Object, Object> {
    private final boolean downloading;
    private final DismissAction onClick;

    public UpdateDialogDismiss(boolean downloading, MutableState updateInfo, int selector) {
        this.downloading = downloading;
        onClick = new DismissAction(downloading, updateInfo, selector);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialWidgets.TextButton(onClick, null, !downloading, null, null, null, null, null, null,
                MainActivityLambdas.content(c -> MainActivityLambdas.text("稍后", c)), (ej) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

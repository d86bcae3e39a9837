package app.util;

import kotlin.Unit;

/** The update dialog's "later" button: DismissAction, disabled while the package is being downloaded. */
public final class UpdateDialogDismiss implements zz {
    private final boolean downloading;
    private final DismissAction onClick;

    public UpdateDialogDismiss(boolean downloading, ki0 updateInfo, int selector) {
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

package app.util;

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
                hm.F((ej) composer, -1157461443, (zz) (c, ch) -> {
                    pe1.b("稍后", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (ej) c, 6, 0, 131070);
                    return di1.a;
                }), (ej) composer, 0, 0);
        return di1.a;
    }
}

package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The update dialog's confirm button: downloads and installs the update in the screen's scope
 * (installUpdateTask reports progress, error and, once the installer opens, clears the update).
 * Disabled while downloading.
 */
public final class UpdateDialogConfirm implements Function2<Object, Object, Object> {
    private final boolean downloading;
    private final UpdateInfo update;
    private final Context context;
    private final CoroutineScope scope;
    private final MutableState error;
    private final MutableState progress;
    private final MutableState updateInfo;

    public UpdateDialogConfirm(boolean downloading, UpdateInfo update, Context context, CoroutineScope scope, MutableState error,
            MutableState progress, MutableState updateInfo) {
        this.downloading = downloading;
        this.update = update;
        this.context = context;
        this.scope = scope;
        this.error = error;
        this.progress = progress;
        this.updateInfo = updateInfo;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function0 onClick = () -> {
            error.setValue(null);
            progress.setValue(0);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) InstallUpdateTaskKt.installUpdateTask(context, update,
                            new Handler(Looper.getMainLooper()), progress, error, updateInfo));
            return Unit.INSTANCE;
        };
        MaterialWidgets.TextButton(onClick, null, !downloading, null, null, null, null, null, null,
                MainActivityLambdas.content(c -> MainActivityLambdas.text(downloading ? "下载中…" : "立即更新", c)),
                (ej) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

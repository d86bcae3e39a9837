package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialog's text: installed and new version, the notes, the download's progress and its error. */
public final class UpdateDialogText implements Function2<Object, Object, Object> {
    private final String versionName;
    private final UpdateInfo update;
    private final MutableState progress;
    private final MutableState error;

    public UpdateDialogText(String versionName, UpdateInfo update, MutableState progress, MutableState error) {
        this.versionName = versionName;
        this.update = update;
        this.progress = progress;
        this.error = error;
    }

    @Override
    public Object invoke(Object composerIn, Object changed) {
        jj composer = (jj) composerIn;
        MainActivityLambdas.text("当前版本：" + versionName + "\n新版本：" + update.version, composer);
        composer.a0(1891525404);
        if (update.notes != null && !update.notes.isEmpty()) {
            MainActivityLambdas.text(update.notes, composer);
        }
        composer.x();
        composer.a0(1891525405);
        Integer percent = (Integer) progress.getValue();
        if (percent != null) {
            MainActivityLambdas.text("正在下载 " + percent + "%", composer);
        }
        composer.x();
        composer.a0(1891525406);
        String message = (String) error.getValue();
        if (message != null) {
            MainActivityLambdas.text(message, composer);
        }
        composer.x();
        return Unit.INSTANCE;
    }
}

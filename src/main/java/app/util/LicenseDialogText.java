package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The licence dialog's text: the status, the expiry of a stored licence, the code field and the
 * activation error; with a stored licence, a link that asks to remove it.
 */
public final class LicenseDialogText implements Function2<Object, Object, Object> {
    private final MutableState code;
    private final MutableState error;
    private final boolean hasLicense;
    private final MutableState confirmShown;
    private final String statusText;
    private final long statusColor;
    private final MutableState expireAt;

    public LicenseDialogText(MutableState code, MutableState error, boolean hasLicense, MutableState confirmShown, String statusText,
            long statusColor, MutableState expireAt, MutableState state) {
        this.code = code;
        this.error = error;
        this.hasLicense = hasLicense;
        this.confirmShown = confirmShown;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.expireAt = expireAt;
    }

    private static void text(String text, qg0 modifier, long color, jj composer) {
        pe1.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
    }

    @Override
    public Object invoke(Object composerIn, Object changed) {
        jj composer = (jj) composerIn;
        text("当前状态：" + statusText, null, statusColor, composer);
        composer.a0(273474217);
        if (hasLicense) {
            MainActivityLambdas.text("到期时间：" + ComposeDefaults.formatDate(((Number) expireAt.getValue()).longValue()),
                    composer);
        }
        composer.x();
        MaterialWidgets.TextField((String) code.getValue(), value -> {
            code.setValue(value);
            error.setValue(null);
            return Unit.INSTANCE;
        }, null, "请输入激活码", composer, 0);
        composer.a0(273474218);
        String message = (String) error.getValue();
        if (message != null) {
            text(message, null, AppUpdateHelper.errorColor(), composer);
        }
        composer.x();
        composer.a0(273474219);
        if (hasLicense) {
            text("移除本机授权", androidx.compose.foundation.a.g(ng0.b, false, () -> {
                confirmShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, 1), 0L, composer);
        }
        composer.x();
        return Unit.INSTANCE;
    }
}

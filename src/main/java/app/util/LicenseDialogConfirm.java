package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import com.example.followguard.ui.MainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm buttons of the licence dialogs. Selector 0 activates the entered code; selector 1
 * removes the stored licence. Both then bring the licence states up to date and close.
 */
public final class LicenseDialogConfirm implements Function2<Object, Object, Object> {
    private final Context context;
    private final MutableState a;
    private final MutableState b;
    private final MutableState c;
    private final MutableState d;
    private final MutableState e;
    private final MutableState f;
    private final MutableState g;
    private final int selector;

    /**
     * Selector 0: (error, code, expireAt, daysLeft, state, trialHours, licenseShown); selector 1:
     * (expireAt, daysLeft, state, trialHours, confirmShown, licenseShown, code).
     */
    public LicenseDialogConfirm(Context context, MutableState a, MutableState b, MutableState c, MutableState d, MutableState e, MutableState f, MutableState g, int selector) {
        this.context = context;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.selector = selector;
    }

    private void activate() {
        String code = IdCodec.normalizeId((String) b.getValue());
        LicenseInfo info = IdCodec.decode(code);
        if (info == null) {
            a.setValue("激活码无效，请检查后重新输入");
            return;
        }
        long expireAt;
        if (info.type == 2) {
            if (info.isExpired()) {
                a.setValue("该激活码已过期");
                return;
            }
            // valid through its expiry day, which counts from 2026-01-01
            expireAt = LocalDate.of(2026, 1, 1).plusDays(info.expiryDay + 1L).atStartOfDay(ZoneId.systemDefault())
                    .toInstant().toEpochMilli();
        } else {
            // days 0 is the permanent licence
            expireAt = info.days == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + info.days * 86400000L;
        }
        if (FollowGuardStore.getRevokeSerials().contains(info.serial)) {
            a.setValue("该激活码已被作废，请联系作者更换");
            return;
        }
        FollowGuardStore.prefs.edit().putString("license_code", code).putLong("license_expire_at", expireAt).commit();
        RevokeListManager.INSTANCE.checkRevocation();
        MainActivity.syncStates(c, d, e, f);
        g.setValue(Boolean.FALSE);
        Toast.makeText(context, "激活成功", Toast.LENGTH_SHORT).show();
    }

    private void remove() {
        FollowGuardStore.prefs.edit().remove("license_code").remove("license_expire_at").commit();
        FollowGuardStore.clearLicenseRevocation();
        MainActivity.syncStates(a, b, c, d);
        e.setValue(Boolean.FALSE);
        f.setValue(Boolean.FALSE);
        g.setValue("");
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityLambdas.textButton(selector == 0 ? "激活" : "确定移除", () -> {
            if (selector == 0) {
                activate();
            } else {
                remove();
            }
            return Unit.INSTANCE;
        }, (ej) composer);
        return Unit.INSTANCE;
    }
}

package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import com.example.followguard.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The auto-unfollow card (Card content): whether unfollowing runs, today's count against the daily
 * limit, the limit (opens the value dialog) and start/stop. Start needs the accessibility service (else
 * the text dialog tells so) and the licence; it then opens the list of target apps to launch.
 */
public final class UnfollowSettingsContent implements Function3<Object, Object, Object, Object> {
    public final MutableState valueText;
    public final MutableState valueShown;
    public final MutableState dialogText;
    public final MutableState textShown;
    public final MutableState accessibilityEnabled;
    public final MutableState trackerActive;
    public final MainActivity activity;
    public final Context context;
    public final MutableState targetListShown;

    public UnfollowSettingsContent(MutableState valueText, MutableState valueShown, MutableState dialogText, MutableState textShown,
            MutableState accessibilityEnabled, MutableState trackerActive, MainActivity activity, Context context, MutableState targetListShown) {
        this.valueText = valueText;
        this.valueShown = valueShown;
        this.dialogText = dialogText;
        this.textShown = textShown;
        this.accessibilityEnabled = accessibilityEnabled;
        this.trackerActive = trackerActive;
        this.activity = activity;
        this.context = context;
        this.targetListShown = targetListShown;
    }

    static gi label(String text) {
        return MainActivityLambdas.content(c -> MainActivityLambdas.text(text, c));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ej c = (ej) composer;
        boolean running = (Boolean) trackerActive.getValue();
        SharedPreferences prefs = FollowGuardStore.prefs;
        int limit = FollowGuardStore.dailyLimit();
        MainActivityLambdas.text("\u81ea\u52a8\u53d6\u5173", c);
        MainActivityLambdas.text(running ? "\u8fd0\u884c\u4e2d" : "\u5df2\u505c\u6b62", c);
        MainActivityLambdas.text("\u4eca\u65e5\u5df2\u53d6\u5173 " + (prefs != null ? prefs.getInt("today_count", 0) : 0) + " / " + limit, c);
        MainActivityLambdas.textButton("\u6bcf\u65e5\u4e0a\u9650 " + limit, () -> {
            valueText.setValue(String.valueOf(FollowGuardStore.getNumberSetting()));
            valueShown.setValue(true);
            return Unit.INSTANCE;
        }, c);
        g50.e(() -> {
            if (running) {
                MainActivity.sendBroadcastAction(activity, context, CommandReceiver.CMD_STOP);
                trackerActive.setValue(false);
            } else if (!(Boolean) accessibilityEnabled.getValue()) {
                dialogText.setValue("\u81ea\u52a8\u53d6\u5173\u9700\u8981\u5148\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1");
                textShown.setValue(true);
            } else if (ComposeDefaults.showLicenseHint(context)) {
                MainActivity.sendBroadcastAction(activity, context, CommandReceiver.CMD_START);
                trackerActive.setValue(true);
                targetListShown.setValue(true);
            }
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, null, null,
                label(running ? "\u505c\u6b62\u53d6\u5173" : "\u5f00\u59cb\u53d6\u5173"), c, 0, 0);
        return Unit.INSTANCE;
    }
}

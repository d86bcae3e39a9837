package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

/**
 * The auto-unfollow card (Card content): whether unfollowing runs, today's count against the daily
 * limit, the limit (opens the value dialog) and start/stop. Start needs the accessibility service (else
 * the text dialog tells so) and the licence; it then opens the list of target apps to launch.
 */
public final class UnfollowSettingsContent implements Function3<Object, Object, Object, Object> {
    public final ki0 valueText;
    public final ki0 valueShown;
    public final ki0 dialogText;
    public final ki0 textShown;
    public final ki0 accessibilityEnabled;
    public final ki0 trackerActive;
    public final bi activity;
    public final Context context;
    public final ki0 targetListShown;

    public UnfollowSettingsContent(ki0 valueText, ki0 valueShown, ki0 dialogText, ki0 textShown,
            ki0 accessibilityEnabled, ki0 trackerActive, bi activity, Context context, ki0 targetListShown) {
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

    static void text(String text, ej composer) {
        TextWidget.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                null, composer, 0, 0, 0);
    }

    static gi label(String text) {
        return new gi((zz) (composer, changed) -> {
            text(text, (ej) composer);
            return UnitValue.INSTANCE;
        }, true, 0);
    }

    private void send(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ej c = (ej) composer;
        boolean running = (Boolean) trackerActive.getValue();
        SharedPreferences prefs = FollowGuardStore.prefs;
        int limit = FollowGuardStore.dailyLimit();
        text("\u81ea\u52a8\u53d6\u5173", c);
        text(running ? "\u8fd0\u884c\u4e2d" : "\u5df2\u505c\u6b62", c);
        text("\u4eca\u65e5\u5df2\u53d6\u5173 " + (prefs != null ? prefs.getInt("today_count", 0) : 0) + " / " + limit, c);
        MaterialWidgets.TextButton(() -> {
            valueText.setValue(String.valueOf(FollowGuardStore.getNumberSetting()));
            valueShown.setValue(true);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, null, null, null, label("\u6bcf\u65e5\u4e0a\u9650 " + limit), c, 0, 0);
        g50.e(() -> {
            if (running) {
                send(CommandReceiver.CMD_STOP);
                trackerActive.setValue(false);
            } else if (!(Boolean) accessibilityEnabled.getValue()) {
                dialogText.setValue("\u81ea\u52a8\u53d6\u5173\u9700\u8981\u5148\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1");
                textShown.setValue(true);
            } else if (ComposeDefaults.showLicenseHint(context)) {
                send(CommandReceiver.CMD_START);
                trackerActive.setValue(true);
                targetListShown.setValue(true);
            }
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, null, null, null,
                label(running ? "\u505c\u6b62\u53d6\u5173" : "\u5f00\u59cb\u53d6\u5173"), c, 0, 0);
        return UnitValue.INSTANCE;
    }
}

package app.util;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import java.util.List;

import com.example.followguard.ui.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two bodies under one name. The target picker's body: "auto" or one of the installed target apps, stored as
 * target_auto and target_package. The live-follow card: its switch (live_follow_enabled, behind the licence gate,
 * sending CMD_LIVE_FOLLOW or CMD_LIVE_STOP to the service; the float panel's 开始 / 停止 go through it too), the scan's
 * state, today's follows and the records button.
 */
public final class AutoFollowContent implements Function2<Object, Object, Object> {
    private final boolean picker;
    private final List installedTargets;
    private final Context context;
    private final MutableState targetAuto;
    private final MutableState targetPackage;
    private final MutableState recordsShown;
    private final MutableState enabled;
    private final MutableState option;
    private final MutableState scanning;
    private final MutableState records;

    /** The target picker's body; shown is the picker's flag (its confirm button closes it). */
    public AutoFollowContent(List installedTargets, Context context, MutableState targetAuto, MutableState targetPackage, MutableState shown) {
        this(true, installedTargets, context, targetAuto, targetPackage, null, null, null, null, null);
    }

    /** The live-follow card; option holds whether the scan is wanted, scanning whether it runs, records sessions. */
    public AutoFollowContent(MutableState recordsShown, MutableState enabled, Context context, MutableState option, MutableState scanning, MutableState records) {
        this(false, null, context, null, null, recordsShown, enabled, option, scanning, records);
    }

    private AutoFollowContent(boolean picker, List installedTargets, Context context, MutableState targetAuto,
            MutableState targetPackage, MutableState recordsShown, MutableState enabled, MutableState option, MutableState scanning, MutableState records) {
        this.picker = picker;
        this.installedTargets = installedTargets;
        this.context = context;
        this.targetAuto = targetAuto;
        this.targetPackage = targetPackage;
        this.recordsShown = recordsShown;
        this.enabled = enabled;
        this.option = option;
        this.scanning = scanning;
        this.records = records;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ej c = (ej) composer;
        if (picker) {
            boolean auto = (Boolean) targetAuto.getValue();
            TargetPickerContent.text("\u81ea\u52a8\u8bc6\u522b\uff08\u8ddf\u968f\u6b63\u5728\u4f7f\u7528\u7684\u5e94\u7528\uff09"
                    + (auto ? " \u2713" : ""), () -> choose(null), c);
            for (Object item : installedTargets) {
                Pair target = (Pair) item;
                String pkg = (String) target.getFirst();
                TargetPickerContent.text(target.getSecond() + (!auto && pkg.equals(targetPackage.getValue()) ? " \u2713" : ""),
                        () -> choose(pkg), c);
            }
            if (installedTargets.isEmpty()) {
                TargetPickerContent.text("\u672a\u68c0\u6d4b\u5230\u5df2\u5b89\u88c5\u7684\u76ee\u6807\u5e94\u7528", null, c);
            }
        } else {
            hm.b(ng0.b, null, null, null, null, new gi((Function2) (inner, ch) -> card((ej) inner), true, 0), c, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** Null chooses "auto". */
    private Object choose(String pkg) {
        if (pkg != null) {
            FollowGuardStore.prefs.edit().putString("target_package", pkg).putBoolean("target_auto", false).apply();
            targetPackage.setValue(pkg);
        } else {
            FollowGuardStore.prefs.edit().putBoolean("target_auto", true).apply();
        }
        targetAuto.setValue(pkg == null);
        return Unit.INSTANCE;
    }

    private Object card(ej c) {
        boolean on = (Boolean) enabled.getValue();
        TargetPickerContent.text("\u5f00\u542f\u81ea\u52a8\u5173\u6ce8", null, c);
        MaterialWidgets.Switch(on, value -> toggle((Boolean) value), ng0.b, true, c, 0);
        TargetPickerContent.text((Boolean) scanning.getValue() ? "\u72b6\u6001\uff1a\u626b\u63cf\u4e2d"
                : (Boolean) option.getValue() ? "\u72b6\u6001\uff1a\u5f85\u547d\u4e2d\uff08\u8fdb\u5165\u76f4\u64ad\u95f4\u540e\u81ea\u52a8\u5f00\u59cb\uff09"
                : "\u72b6\u6001\uff1a\u672a\u5f00\u542f", null, c);
        int today = 0;
        long now = System.currentTimeMillis();
        for (Object item : (List) records.getValue()) {
            SessionRecord session = (SessionRecord) item;
            if (LiveAttendanceTracker.isSameDay(session.startTime, now)) {
                today += session.follows.size();
            }
        }
        TargetPickerContent.text("\u4eca\u65e5\u5df2\u5173\u6ce8 " + today + " \u4eba", null, c);
        TargetPickerContent.text("\u67e5\u770b\u5173\u6ce8\u8bb0\u5f55", () -> {
            recordsShown.setValue(true);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }

    private Object toggle(boolean on) {
        setLiveFollow(context, on, enabled, option);
        return Unit.INSTANCE;
    }

    /**
     * The switch's turn, also the float panel's 开始 / 停止 (with null states, which the screen's poller then refreshes).
     * Turning on passes the licence gate first: without a licence or trial only the hint shows.
     */
    public static void setLiveFollow(Context context, boolean on, MutableState enabled, MutableState option) {
        if (on && !ComposeDefaults.showLicenseHint(context)) {
            return;
        }
        FollowGuardStore.prefs.edit().putBoolean("live_follow_enabled", on).apply();
        if (enabled != null) {
            enabled.setValue(on);
            option.setValue(on);
        }
        MainActivity.sendBroadcastAction(null, context, on ? CommandReceiver.CMD_LIVE_FOLLOW : CommandReceiver.CMD_LIVE_STOP);
    }
}

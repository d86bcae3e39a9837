/*
 * Runs one of three settings actions, chosen by kind, when invoked. Kind 0 flips the boot-startup
 * flag and saves it. When the flag is now on, it opens the first vendor auto-start screen that
 * launches, falling back to this app's details page. Kind 1 asks for a battery-optimization
 * exemption unless enabledState is already true. Any other kind shows or hides the shared
 * FloatPanel after checking overlay permission, and only then saves the flag.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import com.example.followguard.ui.MainActivity;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StartupToggleAction extends BaseAction implements Function0<Object> {

    /**
     * 0 and 1 select their own branches in perform, and every other value selects the
     * floating-panel branch.
     */
    public final int kind;
    public final Context context;
    public final MainActivity activity;
    /**
     * Boolean state that perform reads, and that it flips for kind 0 and the default branch; a
     * null value would fail when unboxed.
     */
    public final MutableState enabledState;

    public StartupToggleAction(Context context, MainActivity activity, MutableState enabledState, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.activity = activity;
        this.enabledState = enabledState;
    }

    /**
     * Always builds the floating-panel action, because kind 2 lands in the default branch.
     */
    public StartupToggleAction(MainActivity activity, Context context, MutableState enabledState) {
        super(0);
        this.kind = 2;
        this.activity = activity;
        this.context = context;
        this.enabledState = enabledState;
    }

    public final void perform() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MutableState enabledState = this.enabledState;
                Object currentValue = enabledState.getValue();
                // The flag is flipped before it is read back, so the saved value and the toast
                // both follow the new state.
                enabledState.setValue(!(Boolean) currentValue);
                
                Object value = this.enabledState.getValue();
                Object storedValue = value;
                
                FollowGuardStore store = FollowGuardStore.INSTANCE;
                boolean savedState = (Boolean) storedValue;
                SharedPreferences prefs = FollowGuardStore.prefs;
                // Each step is null-checked; with no prefs the in-memory toggle still stands, but
                // nothing is persisted.
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor2 = editor.putBoolean("boot_startup", savedState);
                        if (editor2 != null) {
                            editor2.apply();
                        }
                    }
                }
                
                if ((Boolean) this.enabledState.getValue()) {
                    Toast.makeText(this.context, "已开启。部分手机（小米/华为等）还需在系统「自启动」里允许本应用", Toast.LENGTH_LONG).show();
                    // Throws NullPointerException when activity is null, before any screen is
                    // tried.
                    activity.getClass();
                    String manufacturer = Build.MANUFACTURER;
                    // A null manufacturer or brand becomes empty, so it matches nothing, and
                    // Locale.US keeps lower-casing independent of the device language.
                    String manufacturerText = manufacturer == null ? "" : manufacturer;
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    String manufacturerLower = manufacturerText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(manufacturerLower, "toLowerCase(...)");
                    String brand = Build.BRAND;
                    String brandLower = (brand != null ? brand : "").toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(brandLower, "toLowerCase(...)");
                    // Each flag is a substring test on the lower-cased manufacturer or brand;
                    // several can be true, and then every matching group is queued.
                    boolean isHuawei = StringsKt.contains(manufacturerLower, "huawei", false)
                            || StringsKt.contains(brandLower, "huawei", false)
                            || StringsKt.contains(brandLower, "honor", false);
                    boolean isVivo = StringsKt.contains(manufacturerLower, "vivo", false)
                            || StringsKt.contains(brandLower, "vivo", false)
                            || StringsKt.contains(brandLower, "iqoo", false);
                    boolean isOppo = StringsKt.contains(manufacturerLower, "oppo", false)
                            || StringsKt.contains(brandLower, "oppo", false)
                            || StringsKt.contains(brandLower, "realme", false)
                            || StringsKt.contains(brandLower, "oneplus", false);
                    boolean isXiaomi = StringsKt.contains(manufacturerLower, "xiaomi", false)
                            || StringsKt.contains(brandLower, "xiaomi", false)
                            || StringsKt.contains(brandLower, "redmi", false);
                    // These are explicit activity names; any of them may be absent on a device,
                    // and the launch loop below tolerates that.
                    List xiaomiTargets = ArraysKt.asList(new ComponentName[]{new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                            new ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")});
                    List huaweiTargets = ArraysKt.asList(new ComponentName[]{new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                            new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                            new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")});
                    List vivoTargets = ArraysKt.asList(new ComponentName[]{new ComponentName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                            new ComponentName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.PurviewTabActivity"),
                            new ComponentName("com.iqoo.secure",
                            "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")});
                    List oppoTargets = ArraysKt.asList(new ComponentName[]{new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                            new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                            new ComponentName("com.oplus.safecenter",
                            "com.oplus.safecenter.permission.startup.StartupAppListActivity"),
                            new ComponentName("com.oppo.safe",
                            "com.oppo.safe.permission.startup.StartupAppListActivity")});
                    // Vendor-matching screens first, then every known screen as fallback.
                    List targets = CollectionsKt.createListBuilder();
                    if (isXiaomi) {
                        targets.addAll(xiaomiTargets);
                    }
                    if (isHuawei) {
                        targets.addAll(huaweiTargets);
                    }
                    if (isVivo) {
                        targets.addAll(vivoTargets);
                    }
                    if (isOppo) {
                        targets.addAll(oppoTargets);
                    }
                    // The fallback appends all twelve names, with the groups in reverse of their
                    // declaration order.
                    targets.addAll(CollectionsKt.plus(oppoTargets, CollectionsKt.plus(vivoTargets, CollectionsKt.plus(huaweiTargets, xiaomiTargets))));
                    List builtTargets = CollectionsKt.build(targets);
                    Intrinsics.checkNotNullParameter(builtTargets, "<this>");
                    // The LinkedHashSet drops repeats but keeps first positions: one matched
                    // three-name group gives 15 entries, reduced to 12 with that group first.
                    Iterator iterator = CollectionsKt.toList(new LinkedHashSet<>(builtTargets)).iterator();
                    Object attempt;
                    // Names are tried in order until one starts without throwing; a launch that
                    // throws is recorded as a failure and the loop moves on.
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when every name failed, and a failure here is swallowed
                            // too.
                            try {
                                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                                // non-Activity context.
                                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                return;
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                                return;
                            }
                        }
                        ComponentName name = (ComponentName) iterator.next();
                        Intent intent = new Intent();
                        intent.setComponent(name);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                            attempt = unit;
                        } catch (Throwable e) {
                            attempt = ResultKt.createFailure(e);
                        }
                    } while (attempt instanceof Result.Failure);
                    return;
                }
                // Turning the flag off only shows a toast and opens no screen.
                Toast.makeText(this.context, "已关闭开机自启", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                MutableState state = this.enabledState;
                
                // An already true state ends with a toast, and this branch never writes
                // enabledState.
                if ((Boolean) state.getValue()) {
                    Toast.makeText(context, "已放行，无需重复设置", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                Object result;
                activity.getClass();
                try {
                    context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                
                // The general optimization list is opened only when the per-package request threw,
                // and its own failure is swallowed.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    try {
                        context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable e2) {
                        ResultKt.createFailure(e2);
                    }
                }
                return;
            }
            default: {
                MutableState enabledState = this.enabledState;
                
                Object currentValue = enabledState.getValue();
                boolean newState = !(Boolean) currentValue;
                
                // Overlay permission is checked only when turning on; without it the user is sent
                // to overlay settings and the state stays unchanged.
                if (newState) {
                    activity.getClass();
                    if (!Settings.canDrawOverlays(context)) {
                        Toast.makeText(context, "请先授予悬浮窗权限", Toast.LENGTH_SHORT).show();
                        MainActivity.openOverlaySettings(activity, context);
                        return;
                    }
                }
                
                Intrinsics.checkNotNullParameter(context, "context");
                // The panel is created lazily and kept in Globals.floatPanel, so later calls reuse
                // the same instance.
                FloatPanel targetPanel = Globals.floatPanel;
                if (targetPanel == null) {
                    targetPanel = new FloatPanel(context);
                    Globals.floatPanel = targetPanel;
                }
                
                if (newState) {
                    // A panel that is already showing counts as success; show() returning false
                    // stops before the state or the preference changes.
                    if (!targetPanel.isShowing() && !targetPanel.show()) {
                        Toast.makeText(context, "悬浮窗没能显示，请检查「显示在其他应用上层」权限", Toast.LENGTH_LONG).show();
                        MainActivity.openOverlaySettings(activity, context);
                        return;
                    }
                } else if (targetPanel.isShowing()) {
                    targetPanel.hide();
                }
                
                // State and preference change only after the panel has reached the requested
                // visibility.
                enabledState.setValue(newState);
                
                FollowGuardStore store = FollowGuardStore.INSTANCE;
                SharedPreferences prefs = FollowGuardStore.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor editor2 = editor.putBoolean("float_panel_enabled", newState);
                        if (editor2 != null) {
                            editor2.apply();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Every kind delegates to perform and returns Unit, so all branching happens there.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}

/*
 * Hosts the main Compose screen. onCreate first settles license data in FollowGuardStore: it runs
 * a codec self-check, starts a trial and corrects for clock rollback. It then starts
 * KeepAliveService and the float panel and installs MainContent as the view content. MainContent
 * remembers one MutableState per piece of UI data, seeded from FollowGuardStore,
 * LiveAttendanceTracker and system services, and hands those same state objects to
 * PermissionPoller, the cards and the dialog lambdas, so a write in one place is seen by all.
 * Until the saved guide flag is set it shows PermissionContent with two PermissionCard rows;
 * afterwards it shows the main column, a bottom button bar and whichever dialogs their flags or
 * non-null values call for. The static helpers read those states and wrap system permission checks
 * and settings intents.
 */
package com.example.followguard.ui;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.a;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import com.example.followguard.R;
import com.example.followguard.services.FollowService;
import com.example.followguard.services.KeepAliveService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.util.AppUpdateHelper;
import app.util.AutoFollowContent;
import app.util.ButtonLabelContent;
import app.util.ClickAction;
import app.util.ComposeDefaults;
import app.util.DialogOption;
import app.util.DialogSlotContent;
import app.util.DialogTextContent;
import app.util.DismissAction;
import app.util.FloatPanel;
import app.util.FollowGuardStore;
import app.util.FollowRecordComposables;
import app.util.Globals;
import app.util.IdCodec;
import app.util.LabelContent;
import app.util.LicenseClickAction;
import app.util.LicenseDialogConfirm;
import app.util.LicenseDialogText;
import app.util.LicenseInfo;
import app.util.LicenseState;
import app.util.LiveAttendanceTracker;
import app.util.MainActivityLambdas;
import app.util.MainContentRestart;
import app.util.MainScreenWrapper;
import app.util.NullThrower;
import app.util.PermissionAction;
import app.util.PermissionCardContent;
import app.util.PermissionPoller;
import app.util.RecordsDialogAction;
import app.util.RevokeListManager;
import app.util.SavedStateFactories;
import app.util.ScreenContent;
import app.util.SettingsCard;
import app.util.StartupEffect;
import app.util.StartupToggleAction;
import app.util.StateUpdateAction;
import app.util.StringConcat;
import app.util.TargetOption;
import app.util.TargetPickerContent;
import app.util.UnfollowPanelContent;
import app.util.UnfollowSettingsContent;
import app.util.UpdateCheckEffect;
import app.util.UpdateDialogConfirm;
import app.util.UpdateDialogDismiss;
import app.util.UpdateDialogText;
import app.util.UpdateInfo;
import app.util.ValueDialogConfirm;
import app.util.ValueDialogText;

import app.util.ac;
import app.util.b9;
import app.util.bh;
import app.util.bj;
import app.util.by0;
import app.util.c51;
import app.util.ch;
import app.util.ci;
import app.util.cy0;
import app.util.d9;
import app.util.db;
import app.util.dh;
import app.util.e5;
import app.util.eb;
import app.util.ef1;
import app.util.ej;
import app.util.em;
import app.util.f9;
import app.util.fc;
import app.util.g50;
import app.util.gi;
import app.util.h41;
import app.util.hm;
import app.util.hy0;
import app.util.i41;
import app.util.i9;
import app.util.iy0;
import app.util.jd;
import app.util.jj;
import app.util.kd;
import app.util.kn;
import app.util.l3;
import app.util.l91;
import app.util.ng0;
import app.util.o81;
import app.util.og;
import app.util.pe1;
import app.util.ph1;
import app.util.pu0;
import app.util.qg0;
import app.util.qh1;
import app.util.qz;
import app.util.rg;
import app.util.t9;
import app.util.tg;
import app.util.vg1;
import app.util.w2;
import app.util.w9;
import app.util.xi;
import app.util.y8;
import app.util.yf0;
import app.util.yi;
import app.util.yp0;
import app.util.zi;
import app.util.zj;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Besides the lifecycle overrides, the instance methods are composables that take a composer and a
 * changed bit field; each one skips its body when the field and the composer report nothing new,
 * and registers itself for a later rerun through the object composer.y() returns.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int STABILITY;
    /** Set by the float panel's 列表: the poller then opens the records dialog. */
    public static final String EXTRA_SHOW_RECORDS = "com.example.followguard.SHOW_RECORDS";

    static {
        STABILITY = 0;
    }

    /**
     * Unboxes through Number, so the state may hold any numeric type; a null value throws
     * NullPointerException at intValue.
     */
    public static final int readInt(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The activity argument is ignored; the answer comes from Settings.canDrawOverlays for the
     * given context. MainContent uses it to seed overlayAllowed unless it is in preview mode.
     */
    public static final boolean canDrawOverlay(MainActivity activity, Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Wrapper so MainContent can seed notificationAllowed through the same activity-plus-context
     * shape as the other checks.
     */
    public static final boolean isNotificationAllowed(MainActivity activity, Context context) {
        return isNotificationPermissionGranted(context);
    }

    /**
     * Reports whether FollowService is among the enabled accessibility services. The list is
     * filtered by this app's package name as well as the class name, so a service of the same
     * class name in another package does not count.
     */
    public static final boolean isAccessibilityServiceEnabled(MainActivity activity, Context context) {
        // getSystemService may return null or another type; both leave manager null, which makes
        // the method answer false rather than throw.
        Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityManager manager;
        if (systemService instanceof AccessibilityManager) {
            manager = (AccessibilityManager) systemService;
        } else {
            manager = null;
        }
        boolean enabled = false;
        if (manager != null) {
            String serviceName = FollowService.class.getName();
            // -1 sets every feedback-type bit, so services of all feedback types are listed.
            List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(-1);
            if (!enabledServices.isEmpty()) {
                Iterator<AccessibilityServiceInfo> iterator = enabledServices.iterator();
                while (iterator.hasNext()) {
                    // An entry without ResolveInfo or ServiceInfo is skipped rather than
                    // dereferenced.
                    ResolveInfo resolveInfo = iterator.next().getResolveInfo();
                    ServiceInfo serviceInfo;
                    if (resolveInfo != null) {
                        serviceInfo = resolveInfo.serviceInfo;
                    } else {
                        serviceInfo = null;
                    }
                    // The first entry that passes hm.s for both this app's package name and
                    // FollowService's class name ends the search with true.
                    if (serviceInfo != null && hm.s(serviceInfo.packageName, context.getPackageName())
                            && hm.s(serviceInfo.name, serviceName)) {
                        return true;
                    }
                }
            }
        }
        // enabled is not changed after its initialisation, so reaching this line means no entry
        // matched and the method answers false.
        return enabled;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because `context` need not be an Activity.
     * Failures are caught so a missing settings screen does not crash the caller.
     */
    public static final void openAccessibilitySettings(MainActivity activity, Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * The package URI is built from this app's name, for example "package:" plus the value of
     * getPackageName(). Like the accessibility opener, it adds FLAG_ACTIVITY_NEW_TASK because the
     * context may not be an Activity, and it hands any failure to ResultKt.createFailure, whose
     * result is discarded.
     */
    public static final void openOverlaySettings(MainActivity activity, Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * setPackage restricts delivery to receivers inside this app's own package. A failure to send
     * is swallowed in the same way as in the settings openers.
     */
    public static final void sendBroadcastAction(MainActivity activity, Context context, String action) {
        try {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases report true
     * without asking the system.
     */
    public static boolean isNotificationPermissionGranted(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean granted = true;
        // Early return: below API 33 there is nothing to check.
        if (sdkInt < 33) {
            return true;
        }
        // On API 33 and up the left operand is false, so the result comes from checkPermission for
        // this process id and uid: 0 (PERMISSION_GRANTED) yields true, any other value yields
        // false.
        return (sdkInt < 33
                && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.POST_NOTIFICATIONS)
                ? !NotificationManagerCompat.from(context).areNotificationsEnabled()
                : context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, android.os.Process.myPid(),
                android.os.Process.myUid()) != 0) ? false : granted;
    }

    /**
     * This and the other Boolean readers below unbox the state value, so a state holding null
     * would throw; the states MainContent passes here are created with FALSE or a boolean.
     */
    public static final boolean isValueDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isGuideDismissed(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isTextDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isRecordsDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns whatever FollowGuardStore.getTargetPackage() seeded, or what later writers stored;
     * it may be null if that getter returns null.
     */
    public static final String readTargetPackage(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isTargetAuto(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isTargetPickerShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isTargetListShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDisclaimerExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Null means no update dialog; MainContent shows the update dialog only while this returns a
     * non-null value.
     */
    public static final UpdateInfo readUpdateInfo(MutableState state) {
        return (UpdateInfo) state.getValue();
    }

    /**
     * Null hides the message dialog; a non-null string is both the trigger and the body text.
     */
    public static final String readMessage(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Null means no download is in progress; MainContent derives its downloading flag from this
     * being non-null.
     */
    public static final Integer readDownloadProgress(MutableState state) {
        return (Integer) state.getValue();
    }

    /**
     * The returned constant's ordinal drives both the badge text and the license dialog status in
     * MainContent.
     */
    public static final LicenseState readLicenseState(MutableState state) {
        return (LicenseState) state.getValue();
    }

    public static final boolean isLicenseDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isConfirmDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Copies the stored license expiry and three ComposeDefaults values into the given states. The
     * argument order fixes which state gets which value.
     */
    public static final void syncStates(MutableState expireState, MutableState firstState, MutableState secondState, MutableState thirdState) {
        expireState.setValue(FollowGuardStore.getLicenseExpireAt());
        firstState.setValue(ComposeDefaults.remainingDays());
        secondState.setValue(ComposeDefaults.getLicenseState());
        thirdState.setValue(ComposeDefaults.remainingHours());
    }

    /**
     * Full-screen guide shown before the main screen. It lays out a title, two PermissionCard rows
     * separated by weighted spacers, and a continue button. The button and a confirmation line
     * depend on both grants being true.
     */
    public final void PermissionContent(boolean accessibilityGranted, boolean overlayGranted, Function0 onOpenAccessibility,
            Function0 onOpenOverlay, Function0 onContinue, ej composerIn, int changed) {
        jj composer = (jj) composerIn;
        composer.b0(57889797);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left its
        // bits at zero, the composer is asked and writes 4 (differs) or 2 (same) into that slot.
        // Example: accessibilityGranted with bits 0xe clear and composer.h(...) false gives dirty
        // = changed | 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(accessibilityGranted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(overlayGranted) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(onOpenAccessibility) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onOpenOverlay) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.i(onContinue) ? 16384 : 8192;
        }
        // The sixth slot (bits 16 to 18, 0x70000) tracks the activity instance itself, with 131072
        // for a difference and 65536 for none.
        int fullDirty = (changed & 0x70000) == 0 ? dirty | (composer.g(this) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536, the sum written when all six composer checks came
        // back false. The body is skipped only when the masked bits equal exactly that and
        // composer.H() holds. If any argument differs, or the caller supplied other bits, the body
        // runs.
        if ((fullDirty & 0x5b6db) == 74898 && composer.H()) {
            composer.V();
        } else {
            // Both grants are needed; the continue button's enabled flag and the confirmation text
            // below depend on this single value.
            boolean allGranted = accessibilityGranted && overlayGranted;
            ng0 modifier = ng0.b;
            // Background colour and padding of 24 horizontally and 44 vertically, in the order the
            // helper takes them, wrap the whole column.
            qg0 screenModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.c(c.b, a.b(4294375417L), kn.x), 24, 44);
            db centerHorizontally = w2.q;
            composer.a0(-483455358);
            yf0 columnPolicy = bh.a(i9.c, centerHorizontally, composer);
            composer.a0(-1323940314);
            int keyHash = composer.P;
            yp0 localMap = composer.p();
            yi nodeFactory = zi.b;
            gi columnContent = androidx.compose.ui.layout.a.j(screenModifier);
            // Layout proceeds only when composer.a is a y8; otherwise hm.m0() is called and the
            // method throws before any node is emitted.
            if (!(composer.a instanceof y8)) {
                hm.m0();
                throw null;
            }
            composer.d0();
            // composer.O selects between o(nodeFactory) and p0(), so the two paths stay mutually
            // exclusive for this node.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.p0();
            }
            hm.M0(composer, columnPolicy, zi.f);
            hm.M0(composer, localMap, zi.e);
            xi keyHashSetter = zi.i;
            // The key hash is written when composer.O holds or the stored value differs from
            // keyHash. This keeps repeated recompositions from rewriting an unchanged key.
            if (composer.O || !hm.s(composer.Q(), keyHash)) {
                NullThrower.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NullThrower.materialize(0, columnContent, new c51(composer), composer, 2058660585);
            dh columnScope = dh.a;
            long titleSize = fc.a1(26);
            qz bold = qz.m;
            long titleLineHeight = fc.a1(38);
            FillElement fillWidth = c.a;
            float topPadding = 10;
            // The title uses size 26 and line height 38, with 10 units of top padding. Its
            // trailing ints are the bit fields the text call expects for these fixed arguments.
            pe1.b("\u4f7f\u7528\u524d\u8bf7\u52a1\u5fc5\u5b8c\u6210\n\u4ee5\u4e0b\u4e24\u9879\u6388\u6743",
                    androidx.compose.foundation.layout.a.p(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, titleSize,
                    null, bold, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199734, 6,
                    130004);
            // This spacer and the one with weight 1.0 further down share the column's spare height
            // in the ratio 0.85 to 1.0, so the cards sit a little above centre.
            androidx.compose.foundation.layout.a.b(ch.a(columnScope, modifier, 0.85F), composer);
            // shiftedDirty moves slots six bits left so a PermissionContent slot lands where
            // PermissionCard expects a later parameter. For example, onOpenAccessibility at bits 7
            // to 9 moves to bits 13 to 15, the onClick slot.
            int shiftedDirty = fullDirty << 6;
            int thisBits = fullDirty & 0x70000;
            // In the flags, fullDirty << 9 & 0x1c00 moves accessibilityGranted (bits 1 to 3) into
            // the granted slot (bits 10 to 12). 0x1b6 is 6+48+384, one value per string literal
            // slot, and thisBits keeps the instance slot.
            PermissionCard("\u65e0\u969c\u788d\u670d\u52a1",
                    "\u81ea\u52a8\u53d6\u5173 / \u76f4\u64ad\u95f4\u81ea\u52a8\u5173\u6ce8\u7684\u6838\u5fc3\u80fd\u529b\uff0c\n\u5fc5\u987b\u5f00\u542f",
                    "\u5982\u4f55\u5f00\u542f\uff1a\u70b9\u300c\u53bb\u5f00\u542f\u300d\u2192 \u5728\u5e94\u7528\u5217\u8868\u4e2d\u627e\u5230\u300c\u5173\u5c0f\u6ce8\u300d\u2192 \u70b9\u8fdb\u53bb\u6253\u5f00\u5f00\u5173\u3002\u82e5\u7cfb\u7edf\u63d0\u793a\u300c\u6709\u98ce\u9669 / \u4e0d\u5b89\u5168\u300d\uff0c\u8fd9\u662f\u5b89\u5353\u5bf9\u6240\u6709\u65e0\u969c\u788d\u5e94\u7528\u7684\u7edf\u4e00\u63d0\u9192\uff0c\u9009\u300c\u4ecd\u7136\u5f00\u542f\u300d\u5373\u53ef\u3002\u90e8\u5206\u624b\u673a\uff08\u5982\u5c0f\u7c73\uff09\u7684\u5e94\u7528\u5217\u8868\u6309\u5206\u7c7b\u5206\u7ec4\uff0c\u5728\u300c\u5df2\u4e0b\u8f7d\u7684\u5e94\u7528\u300d\u91cc\u67e5\u627e\u3002",
                    accessibilityGranted, onOpenAccessibility, composer,
                    fullDirty << 9 & 0x1c00 | 0x1b6 | shiftedDirty & 0xe000 | thisBits);
            androidx.compose.foundation.layout.a.b(c.d(modifier, 22), composer);
            // Here shiftedDirty & 0x1c00 moves overlayGranted (bits 4 to 6) to the granted slot,
            // and fullDirty << 3 & 0xe000 moves onOpenOverlay (bits 10 to 12) to the onClick slot.
            PermissionCard("\u60ac\u6d6e\u7a97\u6743\u9650",
                    "\u5728\u76f4\u64ad\u95f4\u4e0a\u65b9\u663e\u793a\u60ac\u6d6e\u63a7\u5236\u9762\u677f\n\uff08\u5f00\u59cb / \u505c\u6b62 / \u5217\u8868\uff09",
                    "\u5982\u4f55\u5f00\u542f\uff1a\u70b9\u300c\u53bb\u5f00\u542f\u300d\u2192 \u5728\u5e94\u7528\u5217\u8868\u4e2d\u627e\u5230\u300c\u5173\u5c0f\u6ce8\u300d\u2192 \u6253\u5f00\u300c\u5141\u8bb8\u663e\u793a\u5728\u5176\u4ed6\u5e94\u7528\u4e0a\u5c42\u300d\u5f00\u5173\u540e\u8fd4\u56de\u672c\u9875\u3002",
                    overlayGranted, onOpenOverlay, composer,
                    shiftedDirty & 0x1c00 | 0x1b6 | fullDirty << 3 & 0xe000 | thisBits);
            androidx.compose.foundation.layout.a.b(ch.a(columnScope, modifier, 1.0F), composer);
            qg0 buttonModifier = c.d(fillWidth, 52);
            // Both colour slots get the same value, so the button keeps one colour per allGranted
            // state whether or not it counts as enabled.
            long containerColor = allGranted ? a.b(4283215696L) : a.b(4293212469L);
            long disabledContainerColor = allGranted ? a.b(4283215696L) : a.b(4293212469L);
            long transparent = og.c;
            // fullDirty >> 12 & 0xe moves onContinue's slot (bits 13 to 15) down to bits 1 to 3,
            // the first slot of the button call. The label content gets allGranted so its text can
            // follow the same flag.
            g50.e(onContinue, buttonModifier, allGranted, null,
                    kd.a(containerColor, transparent, disabledContainerColor, transparent, composer, 0), null, null,
                    null, null, hm.F(composer, 114113759, new ButtonLabelContent(1, allGranted)), composer,
                    fullDirty >> 12 & 0xe | 0x30000030, 488);
            composer.a0(-1790681944);
            // The success line is emitted only when both grants are true, so with either grant
            // missing the column ends at the button.
            if (allGranted) {
                ef1 bodyStyle = ((ph1) composer.m(qh1.a)).l;
                long green = a.b(4283215696L);
                pe1.b("\u2713 \u4e24\u9879\u6388\u6743\u5df2\u5b8c\u6210",
                        androidx.compose.foundation.layout.a.p(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), green, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 438, 0,
                        65528);
            }
            // Closes the groups opened for the column in the order they were opened; a mismatch
            // here would unbalance every later group.
            NullThrower.endGroups(composer, false, false, true, false);
            composer.u(false);
        }
        // When composer.y() returns an object, its d gets a MainScreenWrapper holding the same
        // arguments and the original changed value. A later rerun therefore repeats this call with
        // identical inputs.
        pu0 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.d = new MainScreenWrapper(this, accessibilityGranted, overlayGranted, onOpenAccessibility,
                    onOpenOverlay, onContinue, changed);
        }
    }

    /**
     * One tappable card for a single permission. Its colour and clickability follow granted, and
     * title, description, guide and the colour go into PermissionCardContent for drawing.
     */
    public final void PermissionCard(String title, String description, String guide, boolean granted, Function0 onClick,
            ej composerIn, int changed) {
        jj composer = (jj) composerIn;
        composer.b0(-315260573);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(guide) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(granted) ? 2048 : 1024;
        }
        // 9362 is 2+16+128+1024+8192, the sum written when all five argument checks came back
        // false, so the body is skipped only in that case and when composer.H() holds.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.i(onClick) ? 16384 : 8192) : dirty) & 0xb6db) == 9362
                && composer.H()) {
            composer.V();
        } else {
            // One colour value serves the card's accent whether granted or not; the choice between
            // the two ARGB values is made once here.
            long accentColor = a.b(granted ? 4283215696L : 4293212469L);
            FillElement fillWidth = c.a;
            // A granted card is not clickable, so tapping it after the grant does nothing.
            boolean clickable = !granted;
            composer.a0(-1376738105);
            // The ClickAction wrapper is stored in the composer and rebuilt when composer.i
            // reports a different onClick or nothing is stored yet (the w2.t value). Otherwise the
            // stored wrapper is reused.
            boolean onClickChanged = composer.i(onClick);
            Object clickSlot = composer.Q();
            if (onClickChanged || clickSlot == w2.t) {
                clickSlot = new ClickAction(onClick, 8);
                composer.m0(clickSlot);
            }
            Function0 clickAction = (Function0) clickSlot;
            composer.u(false);
            hm.b(androidx.compose.foundation.a.g(fillWidth, clickable, clickAction, 6), null,
                    fc.V(og.c, composer, 6, 14), fc.W(1, composer, 62), null,
                    hm.F(composer, -1973524267, new PermissionCardContent(granted, title, description, accentColor, guide)),
                    composer, 196608, 18);
        }
        // The rerun object receives the card's arguments through UnfollowPanelContent, so a rerun
        // redraws the same card.
        pu0 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.d = new UnfollowPanelContent(this, title, description, guide, granted, onClick, changed);
        }
    }

    /**
     * Root composable of the screen. It remembers every piece of screen data as a MutableState,
     * starts three effects, and chooses between the permission guide and the main layout. It then
     * appends whichever dialogs are active. previewMode replaces system checks with true and
     * suppresses the guide.
     */
    public final void MainContent(boolean previewMode, ej composerIn, int changed, int defaults) {
        jj composer = (jj) composerIn;
        composer.b0(868377552);
        // Bit 0 of defaults means the caller omitted previewMode. Its slot is then marked with 6
        // and the value is forced to false below.
        int usePreviewDefault = defaults & 1;
        int dirty;
        if (usePreviewDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.h(previewMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks the instance slot as supplied (0x30), so the composer is not
        // asked about this.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        // 18 is 2+16, the result when both slot checks came back false, so the body is skipped
        // only then and when composer.H() holds.
        if ((dirty & 0x5b) == 18 && composer.H()) {
            composer.V();
        } else {
            if (usePreviewDefault != 0) {
                previewMode = false;
            }
            Context context = (Context) composer.m(e5.c());
            composer.a0(-492369756);
            // Each state below follows the same pattern: the object read from the composer is
            // compared with empty, and only on a match is a new state built and stored. Later
            // passes reuse the stored object, so initial values are read once per composition, not
            // on every pass.
            Object accessibilitySlot = composer.Q();
            t9 empty = w2.t;
            if (accessibilitySlot == empty) {
                // In preview mode the accessibility flag starts as true, so the banner and guide
                // behave as if the service were on.
                accessibilitySlot = hm.v0(previewMode ? true : isAccessibilityServiceEnabled(this, context));
                composer.m0(accessibilitySlot);
            }
            composer.x();
            MutableState accessibilityEnabled = (MutableState) accessibilitySlot;
            composer.a0(-492369756);
            Object trackerSlot = composer.Q();
            if (trackerSlot == empty) {
                // Seeds trackerActive from LiveAttendanceTracker at first composition only; later
                // changes reach the UI through whoever writes this state.
                trackerSlot = hm.v0(LiveAttendanceTracker.INSTANCE.isActive());
                composer.m0(trackerSlot);
            }
            composer.x();
            MutableState trackerActive = (MutableState) trackerSlot;
            composer.a0(-492369756);
            Object valueDialogSlot = composer.Q();
            if (valueDialogSlot == empty) {
                valueDialogSlot = hm.v0(Boolean.FALSE);
                composer.m0(valueDialogSlot);
            }
            composer.x();
            MutableState valueDialogShown = (MutableState) valueDialogSlot;
            composer.a0(-492369756);
            Object valueTextSlot = composer.Q();
            if (valueTextSlot == empty) {
                // The numeric setting is kept as text so the value dialog can edit it as a string;
                // for example, a stored 30 becomes "30".
                valueTextSlot = hm.v0(String.valueOf(FollowGuardStore.getNumberSetting()));
                composer.m0(valueTextSlot);
            }
            composer.x();
            MutableState valueText = (MutableState) valueTextSlot;
            composer.a0(-492369756);
            Object textDialogSlot = composer.Q();
            if (textDialogSlot == empty) {
                textDialogSlot = hm.v0(Boolean.FALSE);
                composer.m0(textDialogSlot);
            }
            composer.x();
            MutableState textDialogShown = (MutableState) textDialogSlot;
            composer.a0(-492369756);
            Object dialogTextSlot = composer.Q();
            if (dialogTextSlot == empty) {
                dialogTextSlot = hm.v0("");
                composer.m0(dialogTextSlot);
            }
            composer.x();
            MutableState dialogText = (MutableState) dialogTextSlot;
            composer.a0(-492369756);
            Object floatPanelSlot = composer.Q();
            if (floatPanelSlot == empty) {
                // Seeds the start/stop button label from the stored float-panel setting; the start
                // button receives this same state object.
                floatPanelSlot = hm.v0(FollowGuardStore.isFloatPanelEnabled());
                composer.m0(floatPanelSlot);
            }
            composer.x();
            MutableState floatPanelEnabled = (MutableState) floatPanelSlot;
            composer.a0(-492369756);
            Object bootStartupSlot = composer.Q();
            if (bootStartupSlot == empty) {
                SharedPreferences prefs = FollowGuardStore.prefs;
                // Reads "boot_startup" directly, defaulting to true both when the key is absent
                // and when FollowGuardStore.prefs is null.
                bootStartupSlot = hm.v0(prefs != null ? prefs.getBoolean("boot_startup", true) : true);
                composer.m0(bootStartupSlot);
            }
            composer.x();
            MutableState bootStartup = (MutableState) bootStartupSlot;
            composer.a0(-492369756);
            Object batterySlot = composer.Q();
            if (batterySlot == empty) {
                boolean ignoringOptimizations;
                if (previewMode) {
                    ignoringOptimizations = true;
                } else {
                    // Without a PowerManager the app is treated as not exempt from battery
                    // optimisation. In preview mode the flag is set to true instead.
                    Object systemService = context.getSystemService(Context.POWER_SERVICE);
                    PowerManager powerManager;
                    if (systemService instanceof PowerManager) {
                        powerManager = (PowerManager) systemService;
                    } else {
                        powerManager = null;
                    }
                    ignoringOptimizations = powerManager == null ? false
                            : powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                }
                batterySlot = hm.v0(ignoringOptimizations);
                composer.m0(batterySlot);
            }
            composer.x();
            MutableState batteryOptimizationIgnored = (MutableState) batterySlot;
            composer.a0(-492369756);
            Object notificationSlot = composer.Q();
            if (notificationSlot == empty) {
                // Notification permission starts as true in preview mode, otherwise from the
                // API-level check above.
                notificationSlot = hm.v0(previewMode ? true : isNotificationAllowed(this, context));
                composer.m0(notificationSlot);
            }
            composer.x();
            MutableState notificationAllowed = (MutableState) notificationSlot;
            composer.a0(-492369756);
            Object liveFollowSlot = composer.Q();
            if (liveFollowSlot == empty) {
                SharedPreferences prefs = FollowGuardStore.prefs;
                // "live_follow_enabled" defaults to false when missing or when prefs is null, the
                // opposite default to boot_startup.
                liveFollowSlot = hm.v0(prefs != null ? prefs.getBoolean("live_follow_enabled", false) : false);
                composer.m0(liveFollowSlot);
            }
            composer.x();
            MutableState liveFollowEnabled = (MutableState) liveFollowSlot;
            composer.a0(-492369756);
            Object liveFollowOptionSlot = composer.Q();
            if (liveFollowOptionSlot == empty) {
                liveFollowOptionSlot = hm.v0(FollowGuardStore.getLiveFollowOption());
                composer.m0(liveFollowOptionSlot);
            }
            composer.x();
            MutableState liveFollowOption = (MutableState) liveFollowOptionSlot;
            composer.a0(-492369756);
            Object liveScanningSlot = composer.Q();
            if (liveScanningSlot == empty) {
                // A snapshot of LiveAttendanceTracker.scanning at first composition.
                liveScanningSlot = hm.v0(LiveAttendanceTracker.scanning);
                composer.m0(liveScanningSlot);
            }
            composer.x();
            MutableState liveScanning = (MutableState) liveScanningSlot;
            composer.a0(-492369756);
            Object recordStateSlot = composer.Q();
            if (recordStateSlot == empty) {
                recordStateSlot = hm.v0(FollowGuardStore.getRecordState());
                composer.m0(recordStateSlot);
            }
            composer.x();
            MutableState recordState = (MutableState) recordStateSlot;
            composer.a0(-492369756);
            Object recordsDialogSlot = composer.Q();
            if (recordsDialogSlot == empty) {
                recordsDialogSlot = hm.v0(Boolean.FALSE);
                composer.m0(recordsDialogSlot);
            }
            composer.x();
            MutableState recordsDialogShown = (MutableState) recordsDialogSlot;
            composer.a0(-492369756);
            Object targetPackageSlot = composer.Q();
            if (targetPackageSlot == empty) {
                // The manually chosen target package; the target list compares it against
                // installed packages when auto mode is off.
                targetPackageSlot = hm.v0(FollowGuardStore.getTargetPackage());
                composer.m0(targetPackageSlot);
            }
            composer.x();
            MutableState targetPackage = (MutableState) targetPackageSlot;
            composer.a0(-492369756);
            Object targetAutoSlot = composer.Q();
            if (targetAutoSlot == empty) {
                SharedPreferences prefs = FollowGuardStore.prefs;
                boolean autoTarget;
                if (prefs != null) {
                    // "target_auto" defaults to true, so with no stored preference the target list
                    // marks no entry as selected.
                    autoTarget = prefs.getBoolean("target_auto", true);
                } else {
                    autoTarget = true;
                }
                targetAutoSlot = hm.v0(autoTarget);
                composer.m0(targetAutoSlot);
            }
            composer.x();
            MutableState targetAuto = (MutableState) targetAutoSlot;
            composer.a0(-492369756);
            Object targetPickerSlot = composer.Q();
            if (targetPickerSlot == empty) {
                targetPickerSlot = hm.v0(Boolean.FALSE);
                composer.m0(targetPickerSlot);
            }
            composer.x();
            MutableState targetPickerShown = (MutableState) targetPickerSlot;
            composer.a0(-492369756);
            Object targetListSlot = composer.Q();
            if (targetListSlot == empty) {
                targetListSlot = hm.v0(Boolean.FALSE);
                composer.m0(targetListSlot);
            }
            composer.x();
            MutableState targetListShown = (MutableState) targetListSlot;
            composer.a0(-492369756);
            Object disclaimerSlot = composer.Q();
            if (disclaimerSlot == empty) {
                disclaimerSlot = hm.v0(Boolean.FALSE);
                composer.m0(disclaimerSlot);
            }
            composer.x();
            MutableState disclaimerExpanded = (MutableState) disclaimerSlot;
            composer.a0(-492369756);
            Object versionSlot = composer.Q();
            if (versionSlot == empty) {
                // The version name is stored in the composer once and reused on later passes, then
                // handed to the settings card and the update dialog text.
                versionSlot = AppUpdateHelper.getVersionName(context);
                composer.m0(versionSlot);
            }
            composer.x();
            String versionName = (String) versionSlot;
            composer.a0(773894976);
            composer.a0(-492369756);
            Object scopeSlot = composer.Q();
            if (scopeSlot == empty) {
                // A coroutine scope is obtained from the composer, wrapped in zj, and stored once;
                // coroutineScope below is read back through zj.b() and shared with the settings
                // card and the update dialog.
                CoroutineScope compositionScope = hm.H(composer);
                zj scopeHolder = new zj(compositionScope);
                composer.m0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            composer.x();
            CoroutineScope coroutineScope = ((zj) scopeSlot).b();
            composer.x();
            composer.a0(-492369756);
            Object updateCheckingSlot = composer.Q();
            if (updateCheckingSlot == empty) {
                updateCheckingSlot = hm.v0(Boolean.FALSE);
                composer.m0(updateCheckingSlot);
            }
            composer.x();
            MutableState updateChecking = (MutableState) updateCheckingSlot;
            composer.a0(-492369756);
            Object updateInfoSlot = composer.Q();
            if (updateInfoSlot == empty) {
                // Null means no update is pending; UpdateCheckEffect receives this state, and the
                // update dialog below appears once it holds an UpdateInfo.
                updateInfoSlot = hm.v0(null);
                composer.m0(updateInfoSlot);
            }
            composer.x();
            MutableState updateInfo = (MutableState) updateInfoSlot;
            composer.a0(-492369756);
            Object messageSlot = composer.Q();
            if (messageSlot == empty) {
                messageSlot = hm.v0(null);
                composer.m0(messageSlot);
            }
            composer.x();
            MutableState message = (MutableState) messageSlot;
            composer.a0(-492369756);
            Object progressSlot = composer.Q();
            if (progressSlot == empty) {
                // Stays null until a download reports progress; both the dismiss action and the
                // dialog text read it to tell whether a download is running.
                progressSlot = hm.v0(null);
                composer.m0(progressSlot);
            }
            composer.x();
            MutableState downloadProgress = (MutableState) progressSlot;
            composer.a0(-492369756);
            Object downloadStateSlot = composer.Q();
            if (downloadStateSlot == empty) {
                downloadStateSlot = hm.v0(null);
                composer.m0(downloadStateSlot);
            }
            composer.x();
            MutableState downloadState = (MutableState) downloadStateSlot;
            composer.a0(-492369756);
            Object expireAtSlot = composer.Q();
            if (expireAtSlot == empty) {
                expireAtSlot = hm.v0(FollowGuardStore.getLicenseExpireAt());
                composer.m0(expireAtSlot);
            }
            composer.x();
            MutableState licenseExpireAt = (MutableState) expireAtSlot;
            composer.a0(-492369756);
            Object daysLeftSlot = composer.Q();
            if (daysLeftSlot == empty) {
                // Whole days left, rounded up. With 1 ms remaining this gives 1; with exactly
                // 86400000 ms it gives (86400000+86399999)/86400000 = 1; with 86400001 ms it gives
                // 2. An expiry of 0 or one already passed gives 0.
                long expireAt = FollowGuardStore.getLicenseExpireAt();
                int daysLeft;
                if (expireAt != 0L) {
                    // Long.MAX_VALUE is the stored value for a license with no end. It gets -1
                    // here, but the badge checks licenseExpireAt for MAX_VALUE directly, so this
                    // -1 is not shown.
                    if (expireAt == Long.MAX_VALUE) {
                        daysLeft = -1;
                    } else {
                        long remaining = expireAt - System.currentTimeMillis();
                        if (remaining > 0L) {
                            // round up to whole days
                            daysLeft = (int) ((remaining + 86399999L) / 86400000L);
                        } else {
                            daysLeft = 0;
                        }
                    }
                } else {
                    daysLeft = 0;
                }
                daysLeftSlot = hm.v0(daysLeft);
                composer.m0(daysLeftSlot);
            }
            composer.x();
            MutableState licenseDaysLeft = (MutableState) daysLeftSlot;
            composer.a0(-492369756);
            Object licenseStateSlot = composer.Q();
            if (licenseStateSlot == empty) {
                LicenseState state;
                // REVOKED takes priority over every time-based state, but only when a license
                // expiry is stored; a revoked flag with expiry 0 falls through to the trial
                // checks.
                if (FollowGuardStore.getRevokedFlag() != 0 && FollowGuardStore.getLicenseExpireAt() != 0L) {
                    state = LicenseState.REVOKED;
                } else {
                    long expireAt = FollowGuardStore.getLicenseExpireAt();
                    state = LicenseState.ACTIVE;
                    // A MAX_VALUE expiry or a future expiry both stay ACTIVE. Only an expiry at or
                    // before now goes further, where 0 means "no license" rather than "expired".
                    if (expireAt != Long.MAX_VALUE) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (expireAt <= currentTimeMillis) {
                            if (expireAt != 0L) {
                                state = LicenseState.EXPIRED;
                            } else {
                                long trialExpireAt = FollowGuardStore.getTrialExpireAt();
                                // With no license, the trial decides: no trial start gives NONE, a
                                // trial ending after now gives TRIAL, and anything else gives
                                // TRIAL_EXPIRED. For example, trialExpireAt one hour ahead gives
                                // TRIAL.
                                state = trialExpireAt == 0L ? LicenseState.NONE
                                        : trialExpireAt > currentTimeMillis ? LicenseState.TRIAL
                                        : LicenseState.TRIAL_EXPIRED;
                            }
                        }
                    }
                }
                licenseStateSlot = hm.v0(state);
                composer.m0(licenseStateSlot);
            }
            composer.x();
            MutableState licenseState = (MutableState) licenseStateSlot;
            composer.a0(-492369756);
            Object trialHoursSlot = composer.Q();
            if (trialHoursSlot == empty) {
                long remaining;
                long trialExpireAt;
                // Trial hours are computed only when no license expiry is stored and a trial
                // expiry exists; otherwise remaining is 0 and the state starts at 0 hours.
                if (FollowGuardStore.getLicenseExpireAt() == 0L
                        && (trialExpireAt = FollowGuardStore.getTrialExpireAt()) != 0L) {
                    // The raw difference is passed through kn.W before the rounding below.
                    remaining = kn.W(trialExpireAt - System.currentTimeMillis());
                } else {
                    remaining = 0L;
                }
                // round up to whole hours
                trialHoursSlot = hm.v0(remaining <= 0L ? 0 : (int) ((remaining + 3599999L) / 3600000L));
                composer.m0(trialHoursSlot);
            }
            composer.x();
            MutableState trialHoursLeft = (MutableState) trialHoursSlot;
            composer.a0(-492369756);
            Object licenseDialogSlot = composer.Q();
            if (licenseDialogSlot == empty) {
                licenseDialogSlot = hm.v0(Boolean.FALSE);
                composer.m0(licenseDialogSlot);
            }
            composer.x();
            MutableState licenseDialogShown = (MutableState) licenseDialogSlot;
            composer.a0(-492369756);
            Object licenseCodeSlot = composer.Q();
            if (licenseCodeSlot == empty) {
                licenseCodeSlot = hm.v0("");
                composer.m0(licenseCodeSlot);
            }
            composer.x();
            MutableState licenseCodeInput = (MutableState) licenseCodeSlot;
            composer.a0(-492369756);
            Object licenseErrorSlot = composer.Q();
            if (licenseErrorSlot == empty) {
                licenseErrorSlot = hm.v0(null);
                composer.m0(licenseErrorSlot);
            }
            composer.x();
            MutableState licenseError = (MutableState) licenseErrorSlot;
            composer.a0(-492369756);
            Object confirmDialogSlot = composer.Q();
            if (confirmDialogSlot == empty) {
                confirmDialogSlot = hm.v0(Boolean.FALSE);
                composer.m0(confirmDialogSlot);
            }
            composer.x();
            MutableState confirmDialogShown = (MutableState) confirmDialogSlot;
            Unit unit = Unit.INSTANCE;
            // The update check is started through hm.f with Unit as its key, and it receives
            // updateInfo so that a result can make the update dialog appear.
            hm.f(unit, new UpdateCheckEffect(previewMode, context, updateInfo, null), composer);
            composer.a0(-1376726310);
            // The startup effect object is rebuilt when composer.h reports a different
            // previewMode, otherwise the stored one is reused.
            boolean previewChanged = composer.h(previewMode);
            Object startupEffectSlot = composer.Q();
            if (previewChanged || startupEffectSlot == empty) {
                startupEffectSlot = new StartupEffect(previewMode, null);
                composer.m0(startupEffectSlot);
            }
            Function2 startupEffect = (Function2) startupEffectSlot;
            composer.x();
            hm.f(unit, startupEffect, composer);
            composer.a0(-492369756);
            Object overlaySlot = composer.Q();
            if (overlaySlot == empty) {
                // Overlay permission is read after the effects are set up; in preview mode it is
                // true.
                overlaySlot = hm.v0(previewMode ? true : canDrawOverlay(this, context));
                composer.m0(overlaySlot);
            }
            composer.x();
            MutableState overlayAllowed = (MutableState) overlaySlot;
            // guideDismissed comes from fc.X1 with SavedStateFactories.GUIDE_STATE rather than
            // from the empty-slot pattern used by the other states.
            MutableState guideDismissed = (MutableState) fc.X1(new Object[0], null, SavedStateFactories.GUIDE_STATE, composer, 6);
            // PermissionPoller receives the same state objects the UI reads, including
            // recordsDialogShown, which its handling of EXTRA_SHOW_RECORDS sets.
            hm.f(unit, new PermissionPoller(previewMode, this, context, accessibilityEnabled, overlayAllowed,
                    batteryOptimizationIgnored, notificationAllowed, trackerActive, floatPanelEnabled, recordState,
                    licenseExpireAt, licenseDaysLeft, licenseState, trialHoursLeft, liveFollowEnabled, liveFollowOption,
                    liveScanning, recordsDialogShown, null), composer);
            composer.a0(1203172060);
            // The records dialog is emitted before the guide or main layout, inside its own group.
            if (isRecordsDialogShown(recordsDialogShown)) {
                composer.a0(-1376723243);
                boolean recordsChanged = composer.g(recordsDialogShown);
                Object dismissSlot = composer.Q();
                // The dismiss lambda is rebuilt through NullThrower.rememberStateAction when
                // recordsDialogShown is reported changed or nothing is stored yet; otherwise the
                // stored lambda is reused.
                Function0 onRecordsDismiss = (Function0) (recordsChanged || dismissSlot == empty
                        ? NullThrower.rememberStateAction(24, recordsDialogShown, composer) : dismissSlot);
                composer.x();
                composer.a0(-1376723181);
                boolean recordStateChanged = composer.g(recordState);
                Object recordActionSlot = composer.Q();
                if (recordStateChanged || recordActionSlot == empty) {
                    recordActionSlot = new RecordsDialogAction(4, recordState);
                    composer.m0(recordActionSlot);
                }
                Function1 onRecordAction = (Function1) recordActionSlot;
                composer.x();
                composer.a0(-1376722958);
                // The confirm action captures both recordState and recordsDialogShown, so it is
                // rebuilt if either is reported changed.
                boolean confirmChanged = composer.g(recordState) | composer.g(recordsDialogShown);
                Object recordsConfirmSlot = composer.Q();
                if (confirmChanged || recordsConfirmSlot == empty) {
                    recordsConfirmSlot = new StateUpdateAction(recordState, recordsDialogShown, 2);
                    composer.m0(recordsConfirmSlot);
                }
                Function0 onRecordsConfirm = (Function0) recordsConfirmSlot;
                composer.x();
                FollowRecordComposables.RecordsDialog(onRecordsDismiss, onRecordAction, onRecordsConfirm, null,
                        composer, 0, 8);
            }
            composer.x();
            // The guide is shown while its saved flag is unset. Preview mode goes straight to the
            // main layout so previews do not depend on saved state.
            if (!previewMode && !isGuideDismissed(guideDismissed)) {
                composer.a0(1203172920);
                boolean accessibilityGranted = (Boolean) accessibilityEnabled.getValue();
                boolean overlayGranted = (Boolean) overlayAllowed.getValue();
                // The integer argument picks what the PermissionAction does; 1 and 2 are wired to
                // the accessibility and overlay cards, and 0 is used for the banner in the main
                // layout.
                PermissionAction openAccessibility = new PermissionAction(this, context, 1);
                PermissionAction openOverlay = new PermissionAction(this, context, 2);
                composer.a0(-1376722174);
                boolean guideChanged = composer.g(guideDismissed);
                Object continueSlot = composer.Q();
                // Continue is built from guideDismissed with code 25, so it is the action that can
                // end the guide branch.
                Function0 onContinue = (Function0) (guideChanged || continueSlot == empty
                        ? NullThrower.rememberStateAction(25, guideDismissed, composer) : continueSlot);
                composer.x();
                // dirty << 12 & 0x70000 moves this composable's instance slot (bits 4 to 6) into
                // PermissionContent's instance slot (bits 16 to 18). The other slots are left at
                // zero so PermissionContent asks the composer itself.
                PermissionContent(accessibilityGranted, overlayGranted, openAccessibility, openOverlay, onContinue,
                        composer, dirty << 12 & 0x70000);
                composer.x();
            } else {
                // Main layout: a full-size container holding a scrolling column of cards, with a
                // two-button bar laid out after it.
                composer.a0(1203173265);
                ng0 modifier = ng0.b;
                qg0 fillMax = c.b();
                composer.a0(733328855);
                yf0 boxPolicy = ac.c(w2.h, false, composer);
                composer.a0(-1323940314);
                int boxKeyHash = hm.a0(composer);
                yp0 boxLocals = composer.D();
                yi boxFactory = zi.a();
                gi boxContent = androidx.compose.ui.layout.a.j(fillMax);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(boxFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, boxPolicy, zi.c());
                hm.M0(composer, boxLocals, zi.d());
                xi boxKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), boxKeyHash)) {
                    NullThrower.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                NullThrower.materialize(0, boxContent, c51.a(composer), composer, 2058660585);
                b boxScope = b.a;
                qg0 scrollModifier = androidx.compose.foundation.a.j(c.b(), androidx.compose.foundation.a.h(composer));
                float horizontalPadding = 16;
                float verticalPadding = 12;
                // The 96 bottom padding keeps room below the last card for the button bar, which
                // is placed in the same container.
                qg0 contentModifier = androidx.compose.foundation.layout.a.o(scrollModifier, horizontalPadding,
                        verticalPadding, horizontalPadding, 96);
                db centerHorizontally = w2.q;
                f9 contentArrangement = i9.g(14);
                composer.a0(-483455358);
                yf0 contentPolicy = bh.a(contentArrangement, centerHorizontally, composer);
                composer.a0(-1323940314);
                int contentKeyHash = hm.a0(composer);
                yp0 contentLocals = composer.D();
                yi contentFactory = zi.a();
                gi contentBody = androidx.compose.ui.layout.a.j(contentModifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(contentFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, contentPolicy, zi.c());
                hm.M0(composer, contentLocals, zi.d());
                xi contentKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), contentKeyHash)) {
                    NullThrower.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, contentKeySetter);
                }
                NullThrower.materialize(0, contentBody, c51.a(composer), composer, 2058660585);
                composer.a0(-679253781);
                // The accessibility banner appears only while the service is reported off; tapping
                // it runs PermissionAction code 0.
                if (!(Boolean) accessibilityEnabled.getValue()) {
                    hm.b(androidx.compose.foundation.a.g(c.c(modifier), false, new PermissionAction(this, context, 0), 7),
                            null, fc.V(((rg) composer.m(tg.a_2)).a(), composer, 0, 14), null, null,
                            MainActivityLambdas.accessibilityBanner, composer, 196608, 26);
                }
                composer.x();
                qg0 headerModifier = c.c(modifier);
                composer.a0(-483455358);
                b9 topArrangement = i9.c;
                yf0 headerPolicy = bh.a(topArrangement, centerHorizontally, composer);
                composer.a0(-1323940314);
                int headerKeyHash = hm.a0(composer);
                yp0 headerLocals = composer.D();
                yi headerFactory = zi.a();
                gi headerContent = androidx.compose.ui.layout.a.j(headerModifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(headerFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, headerPolicy, zi.c());
                hm.M0(composer, headerLocals, zi.d());
                xi headerKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), headerKeyHash)) {
                    NullThrower.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerKeySetter);
                }
                NullThrower.materialize(0, headerContent, c51.a(composer), composer, 2058660585);
                ef1 headlineStyle = g50.g0(composer).a();
                qz headlineWeight = w9.k();
                pe1.b("\u76f4\u64ad\u95f4\u81ea\u52a8\u5173\u6ce8", null, 0L, 0L, null, headlineWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
                float smallSpacing = 8;
                androidx.compose.foundation.layout.a.b(c.d(modifier, smallSpacing), composer);
                // The badge text goes by ordinal. Ordinals 0 and 2 share the same text, and any
                // ordinal above 5 throws NoWhenBranchMatchedException, so adding a LicenseState constant needs a new branch
                // here.
                int ordinal = readLicenseState(licenseState).ordinal();
                String badgeText;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The trial badge inserts the current trialHoursLeft value; for 5 hours
                        // left, StringConcat.concat joins the prefix, 5 and the suffix.
                        badgeText = StringConcat.concat("\u8bd5\u7528\u4e2d \u00b7 \u5269 ",
                                ((Number) trialHoursLeft.getValue()).intValue(), " \u5c0f\u65f6");
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                badgeText = "\u6388\u6743\u5df2\u53d6\u6d88 \u00b7 \u70b9\u51fb\u67e5\u770b";
                            } else {
                                badgeText = "\u5df2\u8fc7\u671f \u00b7 \u70b9\u51fb\u7eed\u8d39";
                            }
                        } else {
                            // A MAX_VALUE expiry gets its own fixed text; any other active license
                            // shows licenseDaysLeft, rounded up as computed above.
                            badgeText = ((Number) licenseExpireAt.getValue()).longValue() == Long.MAX_VALUE
                                    ? "\u5df2\u6fc0\u6d3b \u00b7 \u6c38\u4e45\u6709\u6548"
                                    : StringConcat.concat("\u5df2\u6fc0\u6d3b \u00b7 \u5269 ",
                                    ((Number) licenseDaysLeft.getValue()).intValue(), " \u5929");
                        }
                    } else {
                        badgeText = "\u8bd5\u7528\u5df2\u7ed3\u675f \u00b7 \u70b9\u51fb\u6fc0\u6d3b";
                    }
                } else {
                    badgeText = "\u8bd5\u7528\u5df2\u7ed3\u675f \u00b7 \u70b9\u51fb\u6fc0\u6d3b";
                }
                // The badge colour uses the same ordinal split: accent for 0, 1 and 2, success for
                // 3, error for 4 and 5. Anything else throws NoWhenBranchMatchedException.
                int colorOrdinal = readLicenseState(licenseState).ordinal();
                long badgeColor;
                if (colorOrdinal != 0) {
                    if (colorOrdinal == 1) {
                        badgeColor = AppUpdateHelper.accentColor();
                    } else if (colorOrdinal != 2) {
                        if (colorOrdinal != 3) {
                            if (colorOrdinal != 4 && colorOrdinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            badgeColor = AppUpdateHelper.errorColor();
                        } else {
                            badgeColor = AppUpdateHelper.successColor();
                        }
                    } else {
                        badgeColor = AppUpdateHelper.accentColor();
                    }
                } else {
                    badgeColor = AppUpdateHelper.accentColor();
                }
                composer.a0(-1376718960);
                boolean badgeChanged = composer.g(licenseCodeInput) | composer.g(licenseError)
                        | composer.g(licenseDialogShown);
                Object badgeClickSlot = composer.Q();
                if (badgeChanged || badgeClickSlot == empty) {
                    // The badge action captures the code input, error and dialog-shown states, so
                    // it is rebuilt when any of the three is reported changed.
                    badgeClickSlot = new LicenseClickAction(licenseCodeInput, licenseError, licenseDialogShown, 4);
                    composer.m0(badgeClickSlot);
                }
                Function0 onBadgeClick = (Function0) badgeClickSlot;
                composer.x();
                // The same colour is passed for both colour parameters, so the badge is drawn in
                // one colour.
                AppUpdateHelper.LicenseBadge(badgeText, badgeColor, badgeColor, onBadgeClick, composer, 0, 16);
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                o81 localShapes = i41.a;
                em cardShape = ((h41) composer.m(localShapes)).a();
                long cardColor = a.b(4294309624L);
                // The auto-follow card receives the records-dialog flag, live-follow states and
                // recordState.
                l91.a(c.c(modifier), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                        hm.F(composer, 1457068062, new AutoFollowContent(recordsDialogShown, liveFollowEnabled, context,
                                liveFollowOption, liveScanning, recordState)), composer, 12583302, 120);
                // The settings card shares the target, boot, battery, notification and update
                // states, plus this activity and coroutineScope.
                hm.b(c.c(modifier), null, null, null, null,
                        hm.F(composer, 920784423, new SettingsCard(context, targetPickerShown, versionName, targetAuto,
                                targetPackage, bootStartup, this, batteryOptimizationIgnored, notificationAllowed,
                                updateChecking, coroutineScope, message, updateInfo)), composer, 196614, 30);
                // The unfollow settings card receives both dialog triggers and their texts, so its
                // taps can open the value and text dialogs at the bottom of this method.
                hm.b(c.c(modifier), null, null, null, null,
                        hm.F(composer, -1477673392, new UnfollowSettingsContent(valueText, valueDialogShown, dialogText,
                                textDialogShown, accessibilityEnabled, trackerActive, this, context, targetListShown)),
                        composer, 196614, 30);
                // The disclaimer column is clipped to the theme shape and the whole area toggles
                // disclaimerExpanded, not just the arrow row.
                qg0 disclaimerClip = androidx.compose.ui.draw.a.b(c.c(modifier),
                        ((h41) composer.m(localShapes)).b());
                composer.a0(-1376695838);
                boolean disclaimerChanged = composer.g(disclaimerExpanded);
                Object disclaimerToggleSlot = composer.Q();
                Function0 toggleDisclaimer = (Function0) (disclaimerChanged || disclaimerToggleSlot == empty
                        ? NullThrower.rememberStateAction(7, disclaimerExpanded, composer) : disclaimerToggleSlot);
                composer.x();
                qg0 disclaimerClickable = androidx.compose.foundation.a.g(disclaimerClip, false, toggleDisclaimer, 7);
                float tinySpacing = 4;
                qg0 disclaimerModifier = androidx.compose.foundation.layout.a.n(disclaimerClickable, 0.0F,
                        tinySpacing, 1);
                composer.a0(-483455358);
                yf0 disclaimerPolicy = bh.a(topArrangement, w2.p, composer);
                composer.a0(-1323940314);
                int disclaimerKeyHash = hm.a0(composer);
                yp0 disclaimerLocals = composer.D();
                yi disclaimerFactory = zi.a();
                gi disclaimerContent = androidx.compose.ui.layout.a.j(disclaimerModifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(disclaimerFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, disclaimerPolicy, zi.c());
                hm.M0(composer, disclaimerLocals, zi.d());
                xi disclaimerKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), disclaimerKeyHash)) {
                    NullThrower.setCompositeKeyHash(disclaimerKeyHash, composer, disclaimerKeyHash, disclaimerKeySetter);
                }
                NullThrower.materialize(0, disclaimerContent, c51.a(composer), composer, 2058660585);
                eb centerVertically = w2.n;
                composer.a0(693286680);
                d9 startArrangement = i9.a;
                yf0 titleRowPolicy = hy0.a(startArrangement, centerVertically, composer);
                composer.a0(-1323940314);
                int titleRowKeyHash = hm.a0(composer);
                yp0 titleRowLocals = composer.D();
                yi titleRowFactory = zi.a();
                gi titleRowContent = androidx.compose.ui.layout.a.j(modifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(titleRowFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, titleRowPolicy, zi.c());
                hm.M0(composer, titleRowLocals, zi.d());
                xi titleRowKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), titleRowKeyHash)) {
                    NullThrower.setCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, titleRowKeySetter);
                }
                NullThrower.materialize(0, titleRowContent, c51.a(composer), composer, 2058660585);
                ef1 disclaimerTitleStyle = g50.g0(composer).b();
                qz disclaimerTitleWeight = w9.l();
                pe1.b("\u514d\u8d23\u58f0\u660e", null, AppUpdateHelper.titleColor(), 0L, null, disclaimerTitleWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, disclaimerTitleStyle, composer, 196998, 0,
                        65498);
                androidx.compose.foundation.layout.a.b(c.l(modifier, 6), composer);
                // Only the title arrow reads the state through getValue; the toggle row further
                // down reads the same state through isDisclaimerExpanded.
                boolean expanded = (Boolean) disclaimerExpanded.getValue();
                String arrowUp = "\u25b4";
                String titleArrow = expanded ? "\u25b4" : "\u25be";
                ef1 titleArrowStyle = g50.g0(composer).b();
                qz titleArrowWeight = w9.l();
                pe1.b(titleArrow, null, AppUpdateHelper.hintColor(), 0L, null, titleArrowWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleArrowStyle, composer, 196992, 0, 65498);
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                qg0 summarySpacer = c.d(modifier, tinySpacing);
                androidx.compose.foundation.layout.a.b(summarySpacer, composer);
                ef1 summaryStyle = g50.g0(composer).d();
                long summaryColor = g50.a0(composer).c();
                long summaryLineHeight = fc.a1(16);
                // The short summary is always shown; the numbered details below appear only while
                // expanded.
                pe1.b("\u672c\u5e94\u7528\u4e3a\u4e2a\u4eba\u5b66\u4e60\u4e0e\u6280\u672f\u7814\u7a76\u7528\u9014\u7684\u514d\u8d39\u5de5\u5177\uff0c\u7eaf\u672c\u673a\u65e0\u969c\u788d\u6a21\u62df\u70b9\u51fb\uff1b\u4ec5\u5728\u68c0\u67e5\u7248\u672c\u66f4\u65b0\u65f6\u8054\u7f51\uff0c\u4e0d\u6536\u96c6\u3001\u4e0d\u4e0a\u4f20\u4efb\u4f55\u8d26\u53f7\u4fe1\u606f\u4e0e\u4e2a\u4eba\u6570\u636e\uff0c\u4e0e\u6296\u97f3\u3001\u897f\u74dc\u89c6\u9891\u3001\u5feb\u624b\u53ca\u5176\u5173\u8054\u516c\u53f8\u65e0\u4efb\u4f55\u5173\u7cfb\u3002\u4f7f\u7528\u98ce\u9669\u4e0e\u4e00\u5207\u540e\u679c\u7531\u4f7f\u7528\u8005\u81ea\u884c\u627f\u62c5\u3002",
                        c.c(modifier), summaryColor, 0L, null, null, null, 0L, null, null, summaryLineHeight, 0, false,
                        0, 0, null, summaryStyle, composer, 54, 6, 64504);
                composer.a0(14093337);
                // Collapsed, this group emits nothing, so the column is shorter by the details and
                // their spacer.
                if (isDisclaimerExpanded(disclaimerExpanded)) {
                    androidx.compose.foundation.layout.a.b(c.d(modifier, smallSpacing), composer);
                    ef1 detailStyle = g50.g0(composer).d();
                    long detailColor = g50.a0(composer).c();
                    long detailLineHeight = fc.a1(16);
                    pe1.b("\u4e00\u3001\u672c\u5e94\u7528\uff08\u5173\u5c0f\u6ce8 v1.0\uff09\u4e3a\u4e2a\u4eba\u5b66\u4e60\u4e0e\u6280\u672f\u7814\u7a76\u7528\u9014\u7684\u514d\u8d39\u5de5\u5177\uff0c\u4ec5\u901a\u8fc7\u7cfb\u7edf\u65e0\u969c\u788d\u670d\u52a1\u5728\u4f7f\u7528\u8005\u672c\u4eba\u8bbe\u5907\u4e0a\u6a21\u62df\u70b9\u51fb\u5b8c\u6210\u5173\u6ce8 / \u53d6\u5173\u64cd\u4f5c\uff1b\u9664\u300c\u68c0\u67e5\u7248\u672c\u66f4\u65b0\u300d\u8fd9\u4e00\u9879\u5916\u4e0d\u8fdb\u884c\u4efb\u4f55\u8054\u7f51\u64cd\u4f5c\uff0c\u66f4\u4e0d\u4f1a\u4e0a\u4f20\u3001\u6536\u96c6\u3001\u8bfb\u53d6\u6216\u5b58\u50a8\u4efb\u4f55\u8d26\u53f7\u4fe1\u606f\u4e0e\u4e2a\u4eba\u6570\u636e\u3002\n\u4e8c\u3001\u672c\u5e94\u7528\u4e0e\u6296\u97f3\u3001\u897f\u74dc\u89c6\u9891\u3001\u5feb\u624b\u53ca\u5176\u5173\u8054\u516c\u53f8\u4e4b\u95f4\u4e0d\u5b58\u5728\u4efb\u4f55\u96b6\u5c5e\u3001\u5408\u4f5c\u3001\u4ee3\u7406\u3001\u6388\u6743\u6216\u8ba4\u53ef\u5173\u7cfb\uff0c\u76f8\u5173\u5546\u6807\u3001\u540d\u79f0\u4e0e\u5e73\u53f0\u5185\u5bb9\u7684\u4e00\u5207\u6743\u5229\u5f52\u5176\u5404\u81ea\u6743\u5229\u4eba\u6240\u6709\uff1b\u672c\u5e94\u7528\u672a\u4f7f\u7528\u3001\u672a\u7be1\u6539\u3001\u672a\u7834\u89e3\u4efb\u4f55\u7b2c\u4e09\u65b9\u8f6f\u4ef6\u4e0e\u6570\u636e\u3002\n\u4e09\u3001\u4f7f\u7528\u8005\u5e94\u81ea\u884c\u786e\u4fdd\u5176\u4f7f\u7528\u884c\u4e3a\u7b26\u5408\u6cd5\u5f8b\u6cd5\u89c4\u3001\u5e73\u53f0\u89c4\u5219\u53ca\u670d\u52a1\u534f\u8bae\uff0c\u5e76\u81ea\u884c\u627f\u62c5\u5168\u90e8\u98ce\u9669\u4e0e\u540e\u679c\u3002\u56e0\u4e0b\u8f7d\u3001\u5b89\u88c5\u3001\u4f7f\u7528\u6216\u65e0\u6cd5\u4f7f\u7528\u672c\u5e94\u7528\u6240\u5f15\u53d1\u7684\u4e00\u5207\u76f4\u63a5\u6216\u95f4\u63a5\u540e\u679c\u2014\u2014\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u8d26\u53f7\u88ab\u9650\u6d41\u3001\u5c01\u7981\u3001\u51bb\u7ed3\u3001\u529f\u80fd\u53d7\u9650\u3001\u6570\u636e\u4e22\u5931\u3001\u8bbe\u5907\u5f02\u5e38\u3001\u6536\u76ca\u6216\u5546\u4e1a\u635f\u5931\u3001\u4e0e\u4ed6\u4eba\u7684\u7ea0\u7eb7\u2014\u2014\u5747\u7531\u4f7f\u7528\u8005\u81ea\u884c\u627f\u62c5\uff0c\u5f00\u53d1\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u5f62\u5f0f\u7684\u8d23\u4efb\u3001\u8d54\u507f\u6216\u8fde\u5e26\u4e49\u52a1\uff0c\u4ea6\u4e0d\u6784\u6210\u4efb\u4f55\u660e\u793a\u6216\u9ed8\u793a\u7684\u4fdd\u8bc1\u3002\n\u56db\u3001\u672c\u5e94\u7528\u6309\u300c\u73b0\u72b6\u300d\u63d0\u4f9b\uff0c\u53ef\u80fd\u5b58\u5728\u7f3a\u9677\u6216\u4e2d\u65ad\uff0c\u5f00\u53d1\u8005\u65e0\u4e49\u52a1\u63d0\u4f9b\u7ef4\u62a4\u3001\u66f4\u65b0\u6216\u6280\u672f\u652f\u6301\uff0c\u5e76\u6709\u6743\u968f\u65f6\u7ec8\u6b62\u5206\u53d1\u3002\u4f7f\u7528\u8005\u56e0\u81ea\u8eab\u64cd\u4f5c\u4e0d\u5f53\u3001\u8bef\u7528\u3001\u6ee5\u7528\u672c\u5e94\u7528\u800c\u9020\u6210\u7684\u4efb\u4f55\u540e\u679c\uff0c\u4e0e\u5f00\u53d1\u8005\u65e0\u5173\u3002\n\u4e94\u3001\u4e0b\u8f7d\u3001\u5b89\u88c5\u3001\u6253\u5f00\u6216\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\uff0c\u5373\u8868\u793a\u4f60\u5df2\u9605\u8bfb\u3001\u7406\u89e3\u5e76\u5b8c\u5168\u540c\u610f\u672c\u58f0\u660e\u5168\u90e8\u5185\u5bb9\uff1b\u82e5\u4e0d\u540c\u610f\u5176\u4e2d\u4efb\u4f55\u4e00\u6761\uff0c\u8bf7\u7acb\u5373\u505c\u6b62\u4f7f\u7528\u5e76\u5378\u8f7d\u672c\u5e94\u7528\u3002",
                            c.c(modifier), detailColor, 0L, null, null, null, 0L, null, null, detailLineHeight, 0,
                            false, 0, 0, null, detailStyle, composer, 54, 6, 64504);
                }
                composer.x();
                androidx.compose.foundation.layout.a.b(c.d(modifier, smallSpacing), composer);
                composer.a0(693286680);
                yf0 toggleRowPolicy = hy0.a(startArrangement, centerVertically, composer);
                composer.a0(-1323940314);
                int toggleRowKeyHash = hm.a0(composer);
                yp0 toggleRowLocals = composer.D();
                yi toggleRowFactory = zi.a();
                gi toggleRowContent = androidx.compose.ui.layout.a.j(modifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(toggleRowFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, toggleRowPolicy, zi.c());
                hm.M0(composer, toggleRowLocals, zi.d());
                xi toggleRowKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), toggleRowKeyHash)) {
                    NullThrower.setCompositeKeyHash(toggleRowKeyHash, composer, toggleRowKeyHash, toggleRowKeySetter);
                }
                NullThrower.materialize(0, toggleRowContent, c51.a(composer), composer, 2058660585);
                // arrowUp is reused here so the title arrow and the toggle arrow show the same
                // glyph in each state.
                String toggleArrow = !isDisclaimerExpanded(disclaimerExpanded) ? "\u25be" : arrowUp;
                ef1 toggleArrowStyle = g50.g0(composer).c();
                qz toggleArrowWeight = w9.l();
                pe1.b(toggleArrow, null, AppUpdateHelper.hintColor(), 0L, null, toggleArrowWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, toggleArrowStyle, composer, 196992, 0, 65498);
                androidx.compose.foundation.layout.a.b(c.l(modifier, tinySpacing), composer);
                // The toggle label switches between the two texts with disclaimerExpanded.
                String toggleLabel = isDisclaimerExpanded(disclaimerExpanded) ? "\u6536\u8d77"
                        : "\u5411\u4e0b\u5c55\u5f00";
                ef1 toggleLabelStyle = g50.g0(composer).c();
                qz toggleLabelWeight = w9.l();
                pe1.b(toggleLabel, null, AppUpdateHelper.hintColor(), 0L, null, toggleLabelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, toggleLabelStyle, composer, 196992, 0, 65498);
                // Group closings for the toggle row, disclaimer column, scrolling column and
                // header, in reverse order of opening; removing one would leave the bar below
                // inside the wrong parent.
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                // The bar is positioned through boxScope.a(w2.k) within the outer container, with
                // the same 16 and 12 padding as the column. Its arrangement gap is 12.
                qg0 bottomBarModifier = androidx.compose.foundation.layout.a.m(c.c(boxScope.a(w2.k)),
                        horizontalPadding, verticalPadding);
                f9 bottomArrangement = i9.g(verticalPadding);
                composer.a0(693286680);
                yf0 bottomBarPolicy = hy0.a(bottomArrangement, w2.m, composer);
                composer.a0(-1323940314);
                int bottomBarKeyHash = hm.a0(composer);
                yp0 bottomBarLocals = composer.D();
                yi bottomBarFactory = zi.a();
                gi bottomBarContent = androidx.compose.ui.layout.a.j(bottomBarModifier);
                if (!(composer.C() instanceof y8)) {
                    hm.m0();
                    throw null;
                }
                composer.d0();
                if (composer.G()) {
                    composer.o(bottomBarFactory);
                } else {
                    composer.p0();
                }
                hm.M0(composer, bottomBarPolicy, zi.c());
                hm.M0(composer, bottomBarLocals, zi.d());
                xi bottomBarKeySetter = zi.b();
                if (composer.G() || !hm.s(composer.Q(), bottomBarKeyHash)) {
                    NullThrower.setCompositeKeyHash(bottomBarKeyHash, composer, bottomBarKeyHash, bottomBarKeySetter);
                }
                bottomBarContent.h(c51.a(composer), composer, 0);
                composer.a0(2058660585);
                by0 startButtonShape = cy0.a();
                long startButtonColor = a.b(4280902399L);
                jd startButtonColors = kd.a(startButtonColor, w9.m(), 0L, 0L, composer, 12);
                qg0 startWeight = iy0.a(modifier);
                float buttonHeight = 52;
                qg0 startHeight = c.d(startWeight, buttonHeight);
                float shadowElevation = 10;
                qg0 startButtonModifier = androidx.compose.ui.draw.a.h(startHeight, shadowElevation, cy0.a(), 28);
                // The start button is enabled through StartupToggleAction with floatPanelEnabled,
                // and its label content reads the same state, so the label follows the stored
                // setting.
                g50.e(new StartupToggleAction(this, context, floatPanelEnabled), startButtonModifier, false,
                        startButtonShape, startButtonColors, null, null, null, null,
                        hm.F(composer, -186435781, new LabelContent(3, floatPanelEnabled)), composer, 805306368, 484);
                by0 listButtonShape = cy0.a();
                jd listButtonColors = kd.a(a.b(4280361249L), w9.m(), 0L, 0L, composer, 12);
                qg0 listButtonModifier = androidx.compose.ui.draw.a.h(c.d(iy0.a(modifier), buttonHeight),
                        shadowElevation, cy0.a(), 28);
                composer.a0(-1376689137);
                boolean targetListChanged = composer.g(targetListShown);
                Object listClickSlot = composer.Q();
                // The list button's action is built from targetListShown with code 8; the target
                // list dialog further down is emitted while that flag is true.
                Function0 onListClick = (Function0) (targetListChanged || listClickSlot == empty
                        ? NullThrower.rememberStateAction(8, targetListShown, composer) : listClickSlot);
                composer.x();
                g50.e(onListClick, listButtonModifier, false, listButtonShape, listButtonColors, null, null, null, null,
                        MainActivityLambdas.listButtonContent, composer, 805306368, 484);
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                composer.x();
                composer.w();
                composer.x();
                composer.x();
                composer.x();
            }
            composer.a0(1203207311);
            // Emitted after the main layout so the picker dialog can appear over either branch.
            if (isTargetPickerShown(targetPickerShown)) {
                composer.a0(-492369756);
                Object installedSlot = composer.Q();
                if (installedSlot == empty) {
                    // The installed-target list is read once and stored, so apps installed while
                    // the screen stays composed do not appear in the picker.
                    installedSlot = AppUpdateHelper.getInstalledTargets(context);
                    composer.m0(installedSlot);
                }
                composer.x();
                List installedTargets = (List) installedSlot;
                long dialogColor = w9.m();
                composer.a0(-1376687926);
                boolean pickerChanged = composer.g(targetPickerShown);
                Object pickerDismissSlot = composer.Q();
                Function0 onPickerDismiss = (Function0) (pickerChanged || pickerDismissSlot == empty
                        ? NullThrower.rememberStateAction(9, targetPickerShown, composer) : pickerDismissSlot);
                composer.x();
                l3.b(onPickerDismiss, hm.F(composer, 746107365, new DialogSlotContent(0, targetPickerShown)), null,
                        null, null, MainActivityLambdas.targetPickerTitle,
                        hm.F(composer, -1624022550, new AutoFollowContent(installedTargets, context, targetAuto,
                                targetPackage, targetPickerShown)), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                        102432816, 0, 16028);
            }
            composer.x();
            composer.a0(1203213682);
            // The target list dialog builds its options on each pass while shown.
            if ((Boolean) targetListShown.getValue()) {
                Boolean listKey = isTargetListShown(targetListShown);
                composer.a0(1157296644);
                boolean listKeyChanged = composer.g(listKey);
                Object targetsSlot = composer.Q();
                // Unlike the picker, this list is stored with the shown flag as its key, so it is
                // fetched again when composer.g reports that key changed.
                if (listKeyChanged || targetsSlot == empty) {
                    targetsSlot = AppUpdateHelper.getInstalledTargets(context);
                    composer.m0(targetsSlot);
                }
                composer.x();
                List<Pair> installed = (List<Pair>) targetsSlot;
                String currentTarget;
                // In auto mode the current target is the detected package; otherwise it is the
                // manual choice.
                if ((Boolean) targetAuto.getValue()) {
                    currentTarget = FollowGuardStore.getDetectedTargetPackage();
                } else {
                    currentTarget = readTargetPackage(targetPackage);
                }
                List options = CollectionsKt.createListBuilder();
                // Keeps only package names from the installed pairs, sized from the input list (or
                // 10 if the size is unknown).
                ArrayList<String> packages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installed, 10));
                for (Pair item : installed) {
                    packages.add((String) item.getFirst());
                }
                // Primary packages keep the order of the installed list, which decides the
                // fallback below.
                ArrayList<String> primaryPackages = new ArrayList<>();
                for (String packageName : packages) {
                    if (AppUpdateHelper.getPrimaryTargets().contains(packageName)) {
                        primaryPackages.add(packageName);
                    }
                }
                // prefer the current target among the installed primary apps
                Iterator<?> preferredIterator = CollectionsKt.plus(CollectionsKt.listOf(currentTarget), primaryPackages).iterator();
                Object preferredCandidate;
                do {
                    if (!preferredIterator.hasNext()) {
                        preferredCandidate = null;
                        break;
                    }
                    preferredCandidate = preferredIterator.next();
                } while (!primaryPackages.contains((String) preferredCandidate));
                // Example: installed primaries [A, B] and current target B gives B; current target
                // C, not installed, gives A; no installed primary gives null and no primary
                // option.
                String preferredPackage = (String) preferredCandidate;
                // Primary entries are added first, so they lead the list.
                if (preferredPackage != null) {
                    Iterator<Pair> matchIterator = installed.iterator();
                    Pair match;
                    do {
                        if (!matchIterator.hasNext()) {
                            // preferredPackage was taken from the installed list, so a matching
                            // pair is expected; if none passes hm.s, NoSuchElementException stops
                            // composition.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        match = matchIterator.next();
                    } while (!hm.s(match.getFirst(), preferredPackage));
                    String label = (String) match.getSecond();
                    // Nothing is marked selected in auto mode, because the detected target is not
                    // a user choice.
                    boolean selected = !isTargetAuto(targetAuto) && hm.s(preferredPackage, currentTarget);
                    options.add(new TargetOption(label, preferredPackage, selected, false, 8));
                    // The clone entry reuses the preferred package, is never created as selected,
                    // and passes true as its fourth argument.
                    if (AppUpdateHelper.hasCloneApp()) {
                        options.add(new TargetOption("\u6296\u97f3\u5206\u8eab", preferredPackage, false, true, 4));
                    }
                }
                // Only the first installed secondary target is offered, even if several are
                // installed.
                Iterator<Pair> secondaryIterator = installed.iterator();
                Object secondaryCandidate;
                Pair secondaryItem;
                do {
                    if (!secondaryIterator.hasNext()) {
                        secondaryCandidate = null;
                        break;
                    }
                    secondaryCandidate = secondaryIterator.next();
                    secondaryItem = (Pair) secondaryCandidate;
                } while (!AppUpdateHelper.getSecondaryTargets().contains(secondaryItem.getFirst()));
                Pair secondaryMatch = (Pair) secondaryCandidate;
                if (secondaryMatch != null) {
                    options.add(new TargetOption((String) secondaryMatch.getSecond(), (String) secondaryMatch.getFirst(),
                            !isTargetAuto(targetAuto) && hm.s(secondaryMatch.getFirst(), currentTarget), false, 8));
                }
                // Likewise only the first installed tertiary target is offered; the finished order
                // is primary, clone, secondary, tertiary.
                Iterator<Pair> tertiaryIterator = installed.iterator();
                Object tertiaryCandidate;
                Pair tertiaryItem;
                do {
                    if (!tertiaryIterator.hasNext()) {
                        tertiaryCandidate = null;
                        break;
                    }
                    tertiaryCandidate = tertiaryIterator.next();
                    tertiaryItem = (Pair) tertiaryCandidate;
                } while (!AppUpdateHelper.getTertiaryTargets().contains(tertiaryItem.getFirst()));
                Pair tertiaryMatch = (Pair) tertiaryCandidate;
                if (tertiaryMatch != null) {
                    options.add(new TargetOption((String) tertiaryMatch.getSecond(), (String) tertiaryMatch.getFirst(),
                            !isTargetAuto(targetAuto) && hm.s(tertiaryMatch.getFirst(), currentTarget), false, 8));
                }
                // Frozen into the list the dialog content receives.
                List builtOptions = CollectionsKt.build(options);
                composer.a0(-1376679496);
                boolean listShownChanged = composer.g(targetListShown);
                Object listDismissSlot = composer.Q();
                Function0 onListDismiss = (Function0) (listShownChanged || listDismissSlot == empty
                        ? NullThrower.rememberStateAction(11, targetListShown, composer) : listDismissSlot);
                composer.x();
                fc.g(onListDismiss, new DialogOption(21),
                        hm.F(composer, -1840270779, new TargetPickerContent(targetListShown, builtOptions, context, 1)),
                        composer, 432, 0);
            }
            composer.x();
            UpdateInfo currentUpdate = readUpdateInfo(updateInfo);
            composer.a0(1203220368);
            if (currentUpdate != null) {
                boolean downloading;
                // A non-null progress means a download is running; both dismiss handlers get this
                // flag.
                if (readDownloadProgress(downloadProgress) != null) {
                    downloading = true;
                } else {
                    downloading = false;
                }
                long dialogColor = w9.m();
                composer.a0(-1376674896);
                // The dismiss action captures downloading and updateInfo, so it is rebuilt when
                // the download starts or stops.
                boolean updateChanged = composer.h(downloading) | composer.g(updateInfo);
                Object updateDismissSlot = composer.Q();
                if (updateChanged || updateDismissSlot == empty) {
                    updateDismissSlot = new DismissAction(downloading, updateInfo, 0);
                    composer.m0(updateDismissSlot);
                }
                Function0 onUpdateDismiss = (Function0) updateDismissSlot;
                composer.x();
                l3.b(onUpdateDismiss,
                        hm.F(composer, -326807808, new UpdateDialogConfirm(downloading, currentUpdate, context,
                                coroutineScope, downloadState, downloadProgress, updateInfo)), null,
                        hm.F(composer, -1157461442, new UpdateDialogDismiss(downloading, updateInfo, 0)), null,
                        hm.F(composer, -1988115076, new DialogTextContent(11, currentUpdate)),
                        hm.F(composer, 1891525403, new UpdateDialogText(versionName, currentUpdate, downloadProgress,
                                downloadState)), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 102435888, 0,
                        16020);
            }
            composer.x();
            // The message is read once per pass and the same string is handed to the dialog text,
            // so both match.
            String currentMessage = readMessage(message);
            composer.a0(1203224441);
            if (currentMessage != null) {
                long dialogColor = w9.m();
                composer.a0(-1376670870);
                boolean messageChanged = composer.g(message);
                Object messageDismissSlot = composer.Q();
                Function0 onMessageDismiss = (Function0) (messageChanged || messageDismissSlot == empty
                        ? NullThrower.rememberStateAction(13, message, composer) : messageDismissSlot);
                composer.x();
                l3.b(onMessageDismiss, hm.F(composer, 2012885359, new DialogSlotContent(1, message)), null, null, null,
                        MainActivityLambdas.messageDialogTitle,
                        hm.F(composer, -1408266166, new DialogTextContent(12, currentMessage)), null, dialogColor, 0L,
                        0L, 0L, 0.0F, null, composer, 102432816, 0, 16028);
            }
            composer.x();
            composer.a0(1203225264);
            if (isLicenseDialogShown(licenseDialogShown)) {
                // Status text uses the same ordinal split as the badge; ordinals 0 and 2 share one
                // text.
                int ordinal = readLicenseState(licenseState).ordinal();
                String statusText;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        statusText = StringConcat.concat("\u8bd5\u7528\u4e2d\uff08\u5269 ",
                                ((Number) trialHoursLeft.getValue()).intValue(), " \u5c0f\u65f6\uff09");
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                statusText = "\u5df2\u88ab\u53d6\u6d88";
                            } else {
                                statusText = "\u5df2\u8fc7\u671f";
                            }
                        } else {
                            statusText = ((Number) licenseExpireAt.getValue()).longValue() == Long.MAX_VALUE
                                    ? "\u6c38\u4e45\u6709\u6548"
                                    : StringConcat.concat("\u5269 ", ((Number) licenseDaysLeft.getValue()).intValue(),
                                    " \u5929");
                        }
                    } else {
                        statusText = "\u672a\u6fc0\u6d3b";
                    }
                } else {
                    statusText = "\u672a\u6fc0\u6d3b";
                }
                int colorOrdinal = readLicenseState(licenseState).ordinal();
                // Ordinals 4 and 5 use the error colour; all others use the accent colour,
                // including those the badge shows in the success colour.
                long statusColor = colorOrdinal != 4 && colorOrdinal != 5 ? AppUpdateHelper.accentColor()
                        : AppUpdateHelper.errorColor();
                // Any stored expiry, including MAX_VALUE, counts as having a license; only 0 does
                // not.
                boolean hasLicense = ((Number) licenseExpireAt.getValue()).longValue() != 0L;
                long dialogColor = w9.m();
                composer.a0(-1376669362);
                boolean licenseChanged = composer.g(licenseDialogShown);
                Object licenseDismissSlot = composer.Q();
                Function0 onLicenseDismiss = (Function0) (licenseChanged || licenseDismissSlot == empty
                        ? NullThrower.rememberStateAction(15, licenseDialogShown, composer) : licenseDismissSlot);
                composer.x();
                // The confirm content receives all license states plus the dialog flag, so
                // entering a code can update the badge and close the dialog from one place.
                l3.b(onLicenseDismiss,
                        hm.F(composer, -1651363165, new LicenseDialogConfirm(context, licenseError, licenseCodeInput,
                                licenseExpireAt, licenseDaysLeft, licenseState, trialHoursLeft, licenseDialogShown, 0)),
                        null, hm.F(composer, 1695552165, new DialogSlotContent(2, licenseDialogShown)), null,
                        MainActivityLambdas.licenseDialogTitle,
                        hm.F(composer, 273474216, new LicenseDialogText(licenseCodeInput, licenseError, hasLicense,
                                confirmDialogShown, statusText, statusColor, licenseExpireAt, licenseState)), null,
                        dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 102435888, 0, 16020);
            }
            composer.x();
            composer.a0(1203232328);
            if (isConfirmDialogShown(confirmDialogShown)) {
                long dialogColor = w9.m();
                composer.a0(-1376662971);
                boolean confirmShownChanged = composer.g(confirmDialogShown);
                Object confirmDismissSlot = composer.Q();
                Function0 onConfirmDismiss = (Function0) (confirmShownChanged || confirmDismissSlot == empty
                        ? NullThrower.rememberStateAction(18, confirmDialogShown, composer) : confirmDismissSlot);
                composer.x();
                // This confirm dialog's action receives both dialog flags and the code input,
                // alongside the license states.
                l3.b(onConfirmDismiss,
                        hm.F(composer, 1444868866, new LicenseDialogConfirm(context, licenseExpireAt, licenseDaysLeft,
                                licenseState, trialHoursLeft, confirmDialogShown, licenseDialogShown, licenseCodeInput,
                                1)), null, hm.F(composer, 496816900, new DialogSlotContent(3, confirmDialogShown)),
                        null, MainActivityLambdas.confirmDialogTitle, MainActivityLambdas.confirmDialogText, null,
                        dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 102435888, 0, 16020);
            }
            composer.x();
            composer.a0(1203234282);
            if (isValueDialogShown(valueDialogShown)) {
                long dialogColor = w9.m();
                composer.a0(-1376661019);
                boolean valueShownChanged = composer.g(valueDialogShown);
                Object valueDismissSlot = composer.Q();
                Function0 onValueDismiss = (Function0) (valueShownChanged || valueDismissSlot == empty
                        ? NullThrower.rememberStateAction(20, valueDialogShown, composer) : valueDismissSlot);
                composer.x();
                // ValueDialogConfirm with 0 uses valueText; the text dialog below reuses the class
                // with 1 and dialogText.
                l3.b(onValueDismiss,
                        hm.F(composer, 246133601, new ValueDialogConfirm(context, valueText, valueDialogShown, 0)),
                        null, hm.F(composer, -701918365, new DialogSlotContent(4, valueDialogShown)), null,
                        MainActivityLambdas.valueDialogTitle,
                        hm.F(composer, -2123996314, new ValueDialogText(valueText, 9, context)), null, dialogColor, 0L,
                        0L, 0L, 0.0F, null, composer, 102435888, 0, 16020);
            }
            composer.x();
            // Unlike the dialogs above, this condition has no enclosing group of its own.
            if (isTextDialogShown(textDialogShown)) {
                long dialogColor = w9.m();
                composer.a0(-1376656495);
                boolean textShownChanged = composer.g(textDialogShown);
                Object textDismissSlot = composer.Q();
                Function0 onTextDismiss = (Function0) (textShownChanged || textDismissSlot == empty
                        ? NullThrower.rememberStateAction(22, textDialogShown, composer) : textDismissSlot);
                composer.x();
                l3.b(onTextDismiss,
                        hm.F(composer, -952601664, new ValueDialogConfirm(context, dialogText, textDialogShown, 1)),
                        null, hm.F(composer, -1900653630, new DialogSlotContent(5, textDialogShown)), null,
                        MainActivityLambdas.textDialogTitle,
                        hm.F(composer, 972235717, new DialogSlotContent(6, dialogText)), null, dialogColor, 0L, 0L, 0L,
                        0.0F, null, composer, 102435888, 0, 16020);
            }
        }
        // The rerun receives previewMode as this pass resolved it, together with the original
        // changed and defaults values.
        pu0 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.d(new MainContentRestart(this, previewMode, changed, defaults));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // onCreate runs in this order: init the store, self-check the codec, start the trial,
        // correct for clock rollback, refresh the revoke list, ask for the notification
        // permission, start the keep-alive service, show the float panel, then set the content view. The store must be
        // initialised first because every later step reads FollowGuardStore.
        super.onCreate(bundle);
        FollowGuardStore.INSTANCE.init(this);
        // Each vg1 is read back through h, i and j as days, serial and code. Permanent samples are
        // encoded with type 1.
        List permanentSamples = fc.s1(new vg1[]{new vg1(30, 0, "LICENSE-CODE-PLACEHOLDER-1"),
                new vg1(90, 12345, "LICENSE-CODE-PLACEHOLDER-2"),
                new vg1(365, 16777215, "LICENSE-CODE-PLACEHOLDER-3"),
                new vg1(0, 1, "LICENSE-CODE-PLACEHOLDER-4")});
        // self-check of the activation code algorithm against known samples
        selfCheck: {
            mismatch: {
                // The first sample that fails leaves the mismatch block and reaches the error log;
                // the dated samples are then not checked.
                if (!permanentSamples.isEmpty()) {
                    for (vg1 sample : (List<vg1>) permanentSamples) {
                        int days = ((Number) sample.h).intValue();
                        int serial = ((Number) sample.i).intValue();
                        String code = (String) sample.j;
                        // days is masked with 0xfff before encoding: 365 stays 365, while a value
                        // of 4096 would encode as 0.
                        if (hm.s(IdCodec.encode(days & 0xfffL, serial, 1), code)) {
                            LicenseInfo info = IdCodec.decode(code);
                            // A sample passes only if the encoded string matches and decoding
                            // returns the same days, serial, type 1 and an expiryDay of -1.
                            if (info != null && info.days == days && info.serial == serial && info.type == 1
                                    && info.expiryDay == -1) {
                                continue;
                            }
                        }
                        break mismatch;
                    }
                }
                // Dated samples carry an expiry day from IdCodec.dayIndex instead of a day count,
                // and are encoded with type 2.
                List datedSamples = fc.s1(new vg1[]{new vg1(IdCodec.dayIndex(2026, 10, 17), 1, "LICENSE-CODE-PLACEHOLDER-5"),
                        new vg1(IdCodec.dayIndex(2027, 10, 17), 777, "LICENSE-CODE-PLACEHOLDER-6"),
                        new vg1(IdCodec.dayIndex(2030, 1, 1), 16777215, "LICENSE-CODE-PLACEHOLDER-7"),
                        new vg1(IdCodec.dayIndex(2026, 10, 18), 2, "LICENSE-CODE-PLACEHOLDER-8")});
                // With no dated samples the check ends without logging.
                if (datedSamples.isEmpty()) {
                    break selfCheck;
                }
                Iterator iterator = datedSamples.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        vg1 sample = (vg1) iterator.next();
                        int expiryDay = ((Number) sample.h).intValue();
                        int serial = ((Number) sample.i).intValue();
                        String code = (String) sample.j;
                        // Expiry days must fit 0 to 4095, the same range the 0xfff mask allows. A
                        // value outside it throws IllegalArgumentException, which nothing here
                        // catches.
                        if (expiryDay < 0 || expiryDay >= 4096) {
                            throw new IllegalArgumentException("\u5230\u671f\u65e5\u8d85\u51fa\u53ef\u8868\u793a\u8303\u56f4\uff080~4095\uff09"
                                    .toString());
                        }
                        // A dated sample also fails if the decoded info reports isExpired(), not
                        // only on an encoding or field mismatch.
                        if (hm.s(IdCodec.encode(expiryDay, serial, 2), code)) {
                            LicenseInfo info = IdCodec.decode(code);
                            if (info != null && info.expiryDay == expiryDay && info.serial == serial && info.type == 2
                                    && !info.isExpired()) {
                                continue;
                            }
                        }
                        // Leaves the loop without reaching break selfCheck, so control falls
                        // through to the error log.
                        break;
                    }
                    break selfCheck;
                }
            }
            // The check only logs; startup continues whatever the result.
            Log.e("LicenseCode",
                    "\u6fc0\u6d3b\u7801\u7b97\u6cd5\u81ea\u68c0\u5931\u8d25 \u2014\u2014 \u4e09\u7aef\u5b9e\u73b0\u4e0d\u4e00\u81f4\uff0c\u8bf7\u7acb\u5373\u68c0\u67e5\uff01");
        }
        // first launch without a license: start the 24 hour trial
        if (FollowGuardStore.getLicenseExpireAt() == 0L) {
            SharedPreferences prefs = FollowGuardStore.prefs;
            // The trial starts once: after "trial_started_at" is written, later launches skip this
            // block even when the trial has ended.
            if ((prefs != null ? prefs.getLong("trial_started_at", 0L) : 0L) == 0L) {
                long currentTimeMillis = System.currentTimeMillis();
                // 86400000 ms is 24 hours; a start at t gives an expiry of t + 86400000.
                long trialExpireAt = 86400000L + currentTimeMillis;
                SharedPreferences trialPrefs = FollowGuardStore.prefs;
                if (trialPrefs != null) {
                    SharedPreferences.Editor editor = trialPrefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor startedEditor = editor.putLong("trial_started_at", currentTimeMillis);
                        if (startedEditor != null) {
                            SharedPreferences.Editor expireEditor = startedEditor.putLong("trial_expire_at", trialExpireAt);
                            if (expireEditor != null) {
                                // commit writes synchronously, so the getters called later in this
                                // method read the new trial values.
                                expireEditor.commit();
                            }
                        }
                    }
                }
                SharedPreferences anchorPrefs = FollowGuardStore.prefs;
                // The clock anchor is set only if none exists, so an anchor from an earlier
                // license period is kept.
                if ((anchorPrefs != null ? anchorPrefs.getLong("license_clock_anchor", 0L) : 0L) == 0L) {
                    FollowGuardStore.setClockAnchor(currentTimeMillis);
                }
                Log.i("License", "\u9996\u6b21\u542f\u52a8\uff1a\u5df2\u5f00\u542f 24 \u5c0f\u65f6\u8bd5\u7528");
            }
        }
        // detect the system clock being set back and shift the stored expiry times accordingly
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences prefs = FollowGuardStore.prefs;
        long clockAnchor;
        if (prefs != null) {
            clockAnchor = prefs.getLong("license_clock_anchor", 0L);
        } else {
            clockAnchor = 0L;
        }
        // The anchor is a high-water mark of wall-clock time. A missing anchor is set to now;
        // after that it moves forward only in the branch below or when a rollback is handled.
        if (clockAnchor <= 0L) {
            FollowGuardStore.setClockAnchor(currentTimeMillis);
        } else if (currentTimeMillis >= clockAnchor - 43200000L) {
            if (currentTimeMillis > clockAnchor) {
                FollowGuardStore.setClockAnchor(currentTimeMillis);
            }
        } else {
            long rollback = clockAnchor - currentTimeMillis;
            // 15552000000 ms is 180 days. A jump larger than that only resets the anchor and
            // leaves expiry times as they are.
            if (rollback > 15552000000L) {
                Log.w("License",
                        "\u65f6\u949f\u56de\u62e8\u5e45\u5ea6\u5f02\u5e38\uff08" + rollback / 86400000
                        + " \u5929\uff09\uff0c\u5224\u5b9a\u4e3a\u8bbe\u5907\u65f6\u949f\u95ee\u9898\uff0c\u4ec5\u91cd\u8bbe\u6c34\u4f4d\u7ebf");
                FollowGuardStore.setClockAnchor(currentTimeMillis);
            } else {
                // No-expiry (0) and permanent (MAX_VALUE) licenses are not shifted.
                long licenseExpireAt = FollowGuardStore.getLicenseExpireAt();
                if (licenseExpireAt != 0L && licenseExpireAt != Long.MAX_VALUE) {
                    long shifted = licenseExpireAt - rollback;
                    // Shifting by the rollback keeps the time left relative to the anchor.
                    // Example: anchor T, now T−1 day, expiry T+10 days gives T+9 days, still 10
                    // days from now. An expiry at or before the anchor becomes now−1, so it reads
                    // as already expired.
                    long newExpireAt = shifted <= currentTimeMillis ? currentTimeMillis - 1L : shifted;
                    SharedPreferences licensePrefs = FollowGuardStore.prefs;
                    if (licensePrefs != null) {
                        SharedPreferences.Editor editor = licensePrefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor expireEditor = editor.putLong("license_expire_at", newExpireAt);
                            if (expireEditor != null) {
                                expireEditor.commit();
                            }
                        }
                    }
                    Log.w("License",
                            "\u68c0\u6d4b\u5230\u7cfb\u7edf\u65f6\u95f4\u88ab\u56de\u62e8 " + rollback / 3600000
                            + " \u5c0f\u65f6\uff0c\u5230\u671f\u65f6\u95f4\u5df2\u540c\u6b65\u524d\u79fb");
                }
                // The trial expiry is shifted by the same rule, independently of whether a license
                // expiry exists.
                long trialExpireAt = FollowGuardStore.getTrialExpireAt();
                if (trialExpireAt != 0L) {
                    long shifted = trialExpireAt - rollback;
                    if (shifted <= currentTimeMillis) {
                        shifted = currentTimeMillis - 1L;
                    }
                    SharedPreferences trialPrefs = FollowGuardStore.prefs;
                    if (trialPrefs != null) {
                        SharedPreferences.Editor editor = trialPrefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor expireEditor = editor.putLong("trial_expire_at", shifted);
                            if (expireEditor != null) {
                                expireEditor.commit();
                            }
                        }
                    }
                    Log.w("License",
                            "\u68c0\u6d4b\u5230\u7cfb\u7edf\u65f6\u95f4\u88ab\u56de\u62e8 " + rollback / 3600000
                            + " \u5c0f\u65f6\uff0c\u8bd5\u7528\u5269\u4f59\u65f6\u95f4\u5df2\u540c\u6b65\u524d\u79fb");
                }
                // The anchor is pulled back to now so the same rollback is not subtracted again on
                // the next launch.
                FollowGuardStore.setClockAnchor(currentTimeMillis);
            }
        }
        RevokeListManager.INSTANCE.refresh();
        // The permission is requested with request code 0 on API 33 and up while it is not
        // granted, so a denial leads to another request on the next onCreate. A thrown failure is
        // swallowed.
        if (Build.VERSION.SDK_INT >= 33 && !isNotificationPermissionGranted(this)) {
            try {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Called on each onCreate; for a service that is already running, Android delivers another
        // start command instead of creating a second instance.
        startForegroundService(new Intent(this, KeepAliveService.class));
        // The panel instance lives in the static Globals.floatPanel, so an instance from an earlier activity is
        // reused rather than duplicated. It is shown only if it is not already showing.
        if (FollowGuardStore.isFloatPanelEnabled()) {
            FloatPanel floatPanel = Globals.floatPanel;
            if (floatPanel == null) {
                floatPanel = new FloatPanel(this);
                Globals.floatPanel = floatPanel;
            }
            if (!floatPanel.isShowing()) {
                floatPanel.show();
            }
        }
        ScreenContent screenContent = new ScreenContent(this, 2);
        gi content = new gi(screenContent, true, -1399232317);
        // The first child of the content frame is reused if it is already a bj. getChildAt returns
        // null when the frame is empty, which leads to a new bj.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        bj existingView;
        if (childAt instanceof bj) {
            existingView = (bj) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // Reuse replaces the content of the existing view instead of adding a second view on
            // top.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            bj composeView = new bj(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner is attached to the decor view only when the matching kn or fc check
            // returns null, so owners set earlier are kept. The view-model-store owner is stored
            // as a tag under R.id.view_tree_view_model_store_owner.
            if (kn.p0(decorView) == null) {
                kn.R0(decorView, this);
            }
            if (fc.P0(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (kn.q0(decorView) == null) {
                kn.S0(decorView, this);
            }
            setContentView(composeView, ci.a);
        }
    }

    /** The float panel's 列表 brings this screen back with EXTRA_SHOW_RECORDS, which the poller reads. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would keep returning the intent that first launched the
        // activity, and the new extras would be lost.
        setIntent(intent);
    }

    @Override
    public final void onDestroy() {
        // The panel is torn down only when the float-panel setting is off. When it is on, the
        // panel outlives this activity and stays in Globals.floatPanel for the next onCreate.
        if (!FollowGuardStore.isFloatPanelEnabled()) {
            FloatPanel floatPanel = Globals.floatPanel;
            if (floatPanel != null) {
                floatPanel.hide();
            }
            // Globals.floatPanel is cleared even when it was null, so a later onCreate builds a new panel.
            Globals.floatPanel = null;
        }
        super.onDestroy();
    }
}

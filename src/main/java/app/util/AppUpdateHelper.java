package app.util;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.example.followguard.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;

import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;

/** The installed version and the update check. */
public final class AppUpdateHelper {
    private static final Set<String> PRIMARY_TARGETS = SetsKt.setOf(new String[]{"com.ss.android.ugc.aweme",
            "com.ss.android.ugc.aweme.lite"});
    private static final Set<String> SECONDARY_TARGETS = SetsKt.setOf(new String[]{"com.smile.gifmaker",
            "com.kuaishou.nebula"});
    private static final Set<String> TERTIARY_TARGETS = SetsKt.setOf(new String[]{"com.ss.android.article.video"});
    private static volatile boolean cloneInstalled;

    /** The launch list's groups: the app that may have a clone first, then the second and third app. */
    public static Set<String> getPrimaryTargets() {
        return PRIMARY_TARGETS;
    }

    public static Set<String> getSecondaryTargets() {
        return SECONDARY_TARGETS;
    }

    public static Set<String> getTertiaryTargets() {
        return TERTIARY_TARGETS;
    }

    /** Whether the last getInstalledTargets found a primary target in another profile of this user (an app clone). */
    public static boolean hasCloneApp() {
        return cloneInstalled;
    }

    /** (package, label) of each target app that can be launched, in FollowGuardStore.targetPackages' order. */
    public static List<Pair> getInstalledTargets(Context context) {
        List<Pair> installed = new ArrayList<>();
        for (String pkg : FollowGuardStore.targetPackages) {
            if (context.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                installed.add(new Pair(pkg, FollowGuardStore.appLabel(pkg)));
            }
        }
        boolean clone = false;
        LauncherApps launcher = context.getSystemService(LauncherApps.class);
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            for (String pkg : PRIMARY_TARGETS) {
                clone |= !user.equals(Process.myUserHandle()) && !launcher.getActivityList(pkg, user).isEmpty();
            }
        }
        cloneInstalled = clone;
        return installed;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@link #checkUpdate(Context, String)} at the app setting R.string.update_url. */
    public static UpdateInfo checkUpdate(Context context) throws IOException, JSONException {
        return checkUpdate(context, context.getString(R.string.update_url));
    }

    /**
     * Reads the update description at address, JSON such as
     * {"versionCode": 2, "version": "1.1", "notes": "...", "url": "http://.../app.apk", "sha256": "..."}
     * (notes and sha256 may be left out). Returns the update when its versionCode is above the
     * installed one, null when not. Blocks: call it off the main thread. Throws when the server
     * cannot be reached, answers other than 200, or the description is not such JSON.
     */
    public static UpdateInfo checkUpdate(Context context, String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            if (json.getLong("versionCode") <= packageInfo(context).versionCode) {
                return null;
            }
            return new UpdateInfo(json.getString("version"), json.optString("notes"), json.getString("url"),
                    json.optString("sha256", null));
        } finally {
            connection.disconnect();
        }
    }

    /** The licence badge beside the main screen's title: its text in the state's colour; a tap calls onClick. */
    public static void LicenseBadge(String text, long color, long borderColor, Function0 onClick, ej composer, int changed,
            int defaults) {
        pe1.b(text, androidx.compose.foundation.a.g(ng0.b, true, onClick, 0), color, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
    }

    public static long accentColor() {
        return androidx.compose.ui.graphics.a.b(0xFF2962FFL);
    }

    public static long errorColor() {
        return androidx.compose.ui.graphics.a.b(0xFFE53935L);
    }

    public static long successColor() {
        return androidx.compose.ui.graphics.a.b(0xFF4CAF50L);
    }

    public static long hintColor() {
        return androidx.compose.ui.graphics.a.b(0xFF9E9E9EL);
    }

    public static long titleColor() {
        return androidx.compose.ui.graphics.a.b(0xFF212121L);
    }
}

package app.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.example.followguard.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main screen's settings card: the target app (opens the picker), boot start and battery optimisation
 * (StartupToggleAction kinds 0 and 1), notifications, the version and the update
 * check. The check runs on the IO dispatcher: an update goes to updateInfo (the update dialog), none or a failure
 * to message (the message dialog).
 */
class SettingsCard(
    private val context: Context,
    private val targetPickerShown: MutableState<Any?>,
    private val versionName: String?,
    private val targetAuto: MutableState<Any?>,
    private val targetPackage: MutableState<Any?>,
    private val bootStartup: MutableState<Any?>,
    private val activity: MainActivity,
    private val batteryIgnored: MutableState<Any?>,
    private val notificationAllowed: MutableState<Any?>,
    private val updateChecking: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val message: MutableState<Any?>,
    private val updateInfo: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ej
        val target = if (targetAuto.value == true) "自动识别"
            else FollowGuardStore.appLabel(targetPackage.value as String?) ?: targetPackage.value as String?
        TargetPickerContent.text("目标应用：$target ›", { targetPickerShown.value = true; Unit }, c)
        TargetPickerContent.text("开机自启", null, c)
        MaterialWidgets.Switch(bootStartup.value == true, { StartupToggleAction(context, activity, bootStartup, 0).invoke() },
            ng0.b, true, c, 0)
        TargetPickerContent.text(if (batteryIgnored.value == true) "电池优化：已忽略" else "电池优化：未忽略（点击设置）",
            StartupToggleAction(context, activity, batteryIgnored, 1), c)
        if (notificationAllowed.value == true) {
            TargetPickerContent.text("通知权限：已开启", null, c)
        } else {
            TargetPickerContent.text("通知权限：未开启（点击开启）", {
                context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                Unit
            }, c)
        }
        TargetPickerContent.text("当前版本 v$versionName", null, c)
        val checking = updateChecking.value == true
        TargetPickerContent.text(if (checking) "检查更新中…" else "检查更新", if (checking) null else ::checkUpdate, c)
        return Unit
    }

    private fun checkUpdate(): Any {
        updateChecking.value = true
        scope.launch {
            try {
                val info = withContext(Dispatchers.IO) { AppUpdateHelper.checkUpdate(context) }
                if (info == null) message.value = "已是最新版本" else updateInfo.value = info
            } catch (e: Exception) {
                message.value = "检查更新失败：${e.message}"
            } finally {
                updateChecking.value = false
            }
        }
        return Unit
    }
}

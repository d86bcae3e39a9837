package app.util

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import com.example.followguard.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The main screen's poller: while the screen shows (outside a preview) it reads again, once a second, the two
 * grants, the battery exemption, the notification permission, whether the tracker runs, the float panel setting,
 * the records, the licence states and the live-follow switch, wish and scan, into the states the screen reads. An
 * intent with MainActivity.EXTRA_SHOW_RECORDS (the float panel's 列表) opens the records dialog.
 */
class PermissionPoller(
    private val previewMode: Boolean,
    private val activity: MainActivity,
    private val context: Context,
    private val accessibilityEnabled: MutableState<Any?>,
    private val overlayAllowed: MutableState<Any?>,
    private val batteryIgnored: MutableState<Any?>,
    private val notificationAllowed: MutableState<Any?>,
    private val trackerActive: MutableState<Any?>,
    private val floatPanelEnabled: MutableState<Any?>,
    private val recordState: MutableState<Any?>,
    private val licenseExpireAt: MutableState<Any?>,
    private val licenseDaysLeft: MutableState<Any?>,
    private val licenseState: MutableState<Any?>,
    private val trialHoursLeft: MutableState<Any?>,
    private val liveFollowEnabled: MutableState<Any?>,
    private val liveFollowOption: MutableState<Any?>,
    private val liveScanning: MutableState<Any?>,
    private val recordsDialogShown: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (previewMode) return Unit
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            while (true) {
                poll()
                delay(1000)
            }
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private fun poll() {
        accessibilityEnabled.value = MainActivity.isAccessibilityServiceEnabled(activity, context)
        overlayAllowed.value = MainActivity.canDrawOverlay(activity, context)
        batteryIgnored.value = (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.isIgnoringBatteryOptimizations(context.packageName) ?: false
        notificationAllowed.value = MainActivity.isNotificationAllowed(activity, context)
        trackerActive.value = LiveAttendanceTracker.INSTANCE.isActive()
        floatPanelEnabled.value = FollowGuardStore.isFloatPanelEnabled()
        recordState.value = FollowGuardStore.getRecordState()
        MainActivity.syncStates(licenseExpireAt, licenseDaysLeft, licenseState, trialHoursLeft)
        liveFollowEnabled.value = FollowGuardStore.prefs?.getBoolean("live_follow_enabled", false) ?: false
        liveFollowOption.value = FollowGuardStore.getLiveFollowOption()
        liveScanning.value = LiveAttendanceTracker.scanning
        if (activity.intent?.getBooleanExtra(MainActivity.EXTRA_SHOW_RECORDS, false) == true) {
            activity.intent.removeExtra(MainActivity.EXTRA_SHOW_RECORDS)
            recordsDialogShown.value = true
        }
    }
}

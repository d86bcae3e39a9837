package app.util

import android.content.Context
import android.os.PowerManager
import com.example.followguard.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The main screen's poller: while the screen shows (outside a preview) it reads again, once a second, the two
 * grants, the battery exemption, the notification permission, whether the tracker runs, the float panel setting,
 * the records and the licence states, into the states the screen reads.
 */
class PermissionPoller(
    private val previewMode: Boolean,
    private val activity: MainActivity,
    private val context: Context,
    private val accessibilityEnabled: ki0,
    private val overlayAllowed: ki0,
    private val batteryIgnored: ki0,
    private val notificationAllowed: ki0,
    private val trackerActive: ki0,
    private val floatPanelEnabled: ki0,
    private val recordState: ki0,
    private val licenseExpireAt: ki0,
    private val licenseDaysLeft: ki0,
    private val licenseState: ki0,
    private val trialHoursLeft: ki0,
    completion: Continuation<*>?,
) : zz {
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
    }
}

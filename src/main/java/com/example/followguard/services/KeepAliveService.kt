/*
 * Keeps the app running in the foreground behind an ongoing, low-importance notification that
 * shows its current status. onCreate registers the notification channel first, then builds the
 * notification from getStatusText and promotes the service with id 1001, choosing the
 * startForeground overload by API level. buildNotification copies the fields of a mostly default
 * Notification into a channel builder, so the title, the text and the tap intent are its only real
 * content. A main-looper handler runs refreshTask one minute after creation, and onDestroy clears
 * every pending callback on that handler.
 */
package com.example.followguard.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import app.util.CarExtenderSupport
import app.util.CollectionUtilsKt
import app.util.FollowGuardStore
import app.util.ForegroundServiceCompat29
import app.util.ForegroundServiceCompat34
import app.util.KeepAliveTask
import app.util.LiveAttendanceTracker
import app.util.NotificationActionHelper
import app.util.NotificationBuilderHelper
import app.util.NotificationChannelHelper
import app.util.NotificationExtras
import app.util.NotificationFlagHelper
import app.util.NotificationGroupHelper
import app.util.NotificationPriorityHelper
import app.util.NotificationPublicHelper
import app.util.NotificationTimeoutHelper
import com.example.followguard.ui.MainActivity
import kotlin.jvm.internal.Intrinsics

class KeepAliveService : Service() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * It is bound to the main looper, so posted tasks run on the main thread, and onDestroy clears
     * everything posted to it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * It is set from getStatusText at the end of onCreate and stays null until then.
     */
    @JvmField var statusText: String? = null

    /**
     * Fields never set here, such as the content view, ticker and delete intent, reach the builder
     * as the defaults of a new Notification. The title is the fixed string below, and the text is
     * s.
     */
    fun buildNotification(s: String): Notification {
        // These lists stay empty; any element would abort the build.
        val actions: ArrayList<Any> = ArrayList()
        val persons: ArrayList<Any> = ArrayList()
        val invisibleActions: ArrayList<Any> = ArrayList()
        val notification: Notification = Notification()
        // This timestamp is copied into setWhen, and setShowWhen(true) below makes it visible.
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = -1
        val people: ArrayList<String> = ArrayList()
        val line: String = "\u5173\u5c0f\u6ce8"
        // Title and message are each cut to 5 * 1024 = 5120 characters, so a 6000-character s
        // keeps only its first 5120.
        val cappedTitle: CharSequence = if (line.length > 5 * 1024) line.subSequence(
          0,
          5 * 1024
        ) else line
        val cappedMessage: CharSequence = if (s.length > 5 * 1024) s.subSequence(
          0,
          5 * 1024
        ) else s
        notification.icon = android.R.drawable.ic_menu_manage
        val openApp: Intent =
          Intent(this, MainActivity::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, every call yields the same PendingIntent to
        // MainActivity. FLAG_IMMUTABLE stops holders from filling in extra intent data.
        val pi: PendingIntent = PendingIntent.getActivity(
          this, 0, openApp,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // These flags are read back into the builder below. Ongoing blocks swipe-dismissal, and
        // only-alert-once silences reposts. FLAG_AUTO_CANCEL and FLAG_HIGH_PRIORITY stay unset, so
        // setAutoCancel and setFullScreenIntent receive false.
        notification.flags =
          notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_ONLY_ALERT_ONCE
        ArrayList<Any>()
        val extras: Bundle = Bundle()
        // The builder refers to the channel by id, so onCreate must create that channel before
        // this notification is posted.
        val builder: Notification.Builder =
          NotificationChannelHelper.createBuilder(this, "followguard_channel")
        builder.setWhen(notification.`when`)
          .setSmallIcon(
            notification.icon,
            notification.iconLevel
          )
          .setContent(notification.contentView)
          .setTicker(notification.tickerText, null)
          .setVibrate(notification.vibrate)
          .setLights(
            notification.ledARGB,
            notification.ledOnMS,
            notification.ledOffMS
          )
          .setOngoing(
            (notification.flags and Notification.FLAG_ONGOING_EVENT)
              != 0
          )
          .setOnlyAlertOnce(
            (notification.flags and Notification.FLAG_ONLY_ALERT_ONCE)
              != 0
          )
          .setAutoCancel(
            (notification.flags and Notification.FLAG_AUTO_CANCEL)
              != 0
          )
          .setDefaults(notification.defaults)
          .setContentTitle(cappedTitle)
          .setContentText(cappedMessage)
          .setContentInfo(null)
          .setContentIntent(pi)
          .setDeleteIntent(notification.deleteIntent)
          .setFullScreenIntent(
            null,
            (notification.flags and Notification.FLAG_HIGH_PRIORITY)
              != 0
          )
          .setNumber(0)
          .setProgress(0, 0, false)
        NotificationGroupHelper.setLargeIcon(
          builder,
          null
        )
        // Priority -1 is Notification.PRIORITY_LOW, which matches the low-importance channel on
        // versions that read priority from the notification.
        NotificationBuilderHelper.setPriority(
          NotificationBuilderHelper.setUsesChronometer(
            NotificationBuilderHelper.setSubText(builder, null),
            false
          ),
          -1
        )
        for (action: Any in actions) {
            Intrinsics.checkNotNull(action)
            throw NullPointerException()
        }
        NotificationFlagHelper.setShowWhen(builder, true)
        NotificationPriorityHelper.setLocalOnly(
          builder,
          false
        )
        NotificationPriorityHelper.setGroup(builder, null)
        NotificationPriorityHelper.setSortKey(builder, null)
        NotificationPriorityHelper.setGroupSummary(
          builder,
          false
        )
        NotificationActionHelper.setCategory(builder, null)
        NotificationActionHelper.setColor(builder, 0)
        NotificationActionHelper.setVisibility(builder, 0)
        NotificationActionHelper.setPublicVersion(builder, null)
        NotificationActionHelper.setSound(builder, notification.sound, notification.audioAttributes)
        // Below API 28, person URIs are merged with people, and from 28 on only people is used.
        // Both lists start empty, so addPerson is never reached.
        val allPeople: List<String>?
        if (Build.VERSION.SDK_INT < 28) {
            val personUris: ArrayList<String> = ArrayList(persons.size)
            for (person: Any in persons) {
                Intrinsics.checkNotNull(person)
                throw NullPointerException()
            }
            allPeople = CollectionUtilsKt.combineLists(personUris, people)
        } else {
            allPeople = people
        }
        if (allPeople != null && !allPeople.isEmpty()) {
            for (id: String in allPeople) {
                NotificationActionHelper.addPerson(builder, id)
            }
        }
        // invisibleActions is empty, so extenderBundle is null, setExtras receives null and the
        // car-extension branch does not run.
        val extenderBundle: Bundle?
        if (invisibleActions.size > 0) {
            extenderBundle = Bundle()
            val car: Bundle = extenderBundle.getBundle("android.car.EXTENSIONS") ?: Bundle()
            val carExtender: Bundle = Bundle(car)
            val actionBundles: Bundle = Bundle()
            if (invisibleActions.size > 0) {
                Integer.toString(0)
                Intrinsics.checkNotNull(invisibleActions[0])
                val lock: Any = CarExtenderSupport.lock
                Bundle()
                throw NullPointerException()
            }
            car.putBundle("invisible_actions", actionBundles)
            carExtender.putBundle("invisible_actions", actionBundles)
            extenderBundle.putBundle("android.car.EXTENSIONS", car)
            extras.putBundle("android.car.EXTENSIONS", carExtender)
        } else {
            extenderBundle = null
        }
        NotificationExtras.setExtras(builder, extenderBundle)
        NotificationTimeoutHelper.setRemoteInputHistory(builder, null)
        NotificationChannelHelper.setBadgeIconType(builder, 0)
        NotificationChannelHelper.setSettingsText(builder, null)
        NotificationChannelHelper.setShortcutId(builder, null)
        NotificationChannelHelper.setTimeoutAfter(builder, 0L)
        NotificationChannelHelper.setGroupAlertBehavior(builder, 0)
        // With a channel set, sound, lights and vibration come from the channel.
        if (!TextUtils.isEmpty("followguard_channel")) {
            builder.setSound(null)
              .setDefaults(0)
              .setLights(0, 0, 0)
              .setVibrate(null)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            for (person: Any in persons) {
                Intrinsics.checkNotNull(person)
                throw NullPointerException()
            }
        }
        // From API 29 the system may add its own suggested actions, and no bubble is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NotificationPublicHelper.setAllowSystemGeneratedContextualActions(builder, true)
            NotificationPublicHelper.setBubbleMetadata(
              builder,
              null
            )
        }
        val built: Notification =
          NotificationBuilderHelper.build(builder)
        return built
    }

    /**
     * The channel is created before the notification is built, because the builder refers to it by
     * id. startForeground is called here, during creation, rather than in onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        val nm: NotificationManager =
          getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // With IMPORTANCE_LOW the notification shows without sound. Creating a channel whose id
        // already exists updates its name and description instead of adding a second channel.
        val runningChannel: NotificationChannel = NotificationChannel(
          "followguard_channel",
          "\u5173\u5c0f\u6ce8 \u8fd0\u884c\u4e2d",
          android.app.NotificationManager.IMPORTANCE_LOW
        )
        runningChannel.setDescription("\u663e\u793a \u5173\u5c0f\u6ce8 \u7684\u8fd0\u884c\u72b6\u6001")
        runningChannel.setShowBadge(false)
        nm.createNotificationChannel(runningChannel)
        // The special-use type is passed only on API 34 and later. Below that, 0 goes to the API
        // 29 overload.
        val fgsType: Int =
          ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE.takeIf { android.os.Build.VERSION.SDK_INT >= 34 }
            ?: 0
        // Id 1001 ties the foreground state to this notification, and posting again with the same
        // id replaces it.
        val n: Notification = buildNotification(getStatusText())
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            ForegroundServiceCompat34.startForeground(
              this, 1001, n, fgsType
            )
        } else if (android.os.Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceCompat29.startForeground(
              this, 1001, n, fgsType
            )
        } else {
            startForeground(1001, n)
        }
        // getStatusText runs a second time here, so statusText can differ from the shown text if
        // the state changed in between.
        statusText = getStatusText()
        // refreshTask runs 60,000 ms (one minute) later, and onDestroy removes it if the service
        // stops first.
        handler.postDelayed(refreshTask, 60_000)
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it. The intent is
     * ignored, and all setup happens in onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onDestroy() {
        // Passing null removes every callback and message on this handler, refreshTask included.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Binding returns null, so clients of bindService get no interface, and the service is only
     * ever started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * This is initialized at construction, before onCreate runs, so it already exists when
     * onCreate posts it.
     */
    val refreshTask: KeepAliveTask = KeepAliveTask(this)

    /**
     * The checks run in a fixed order and the first match wins. If FollowService has no instance
     * while live_want_scanning is set, the reconnect prompt is shown. Otherwise an active scan
     * gives the scanning text, a set preference gives the standby text, and anything else gives
     * the generic running text.
     */
    fun getStatusText(): String {
        // The store is initialized before prefs are read. If prefs is still null, both preference
        // checks count as false.
        FollowGuardStore.init(this)
        val followService: FollowService? = FollowService.instance
        if (FollowService.instance == null) {
            val prefs: SharedPreferences? = FollowGuardStore.prefs
            if (prefs != null && prefs.getBoolean("live_want_scanning", false)) {
                return "无障碍已断开 · 点此恢复自动关注"
            }
        }
        if (LiveAttendanceTracker.scanning) return "正在直播间自动关注"
        val prefs: SharedPreferences? = FollowGuardStore.prefs
        if (prefs != null && prefs.getBoolean("live_want_scanning", false)) return "运行中 · 待命中（回到直播间会自动继续）"
        return "关注助手运行中"
    }
}

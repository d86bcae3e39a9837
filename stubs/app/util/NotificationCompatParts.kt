// Stands in for androidx.core's NotificationCompatBuilder internals (its ApiNNImpl calls) over the platform's Notification.Builder, called members only.
package app.util

import android.app.Notification
import android.content.Context
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle

object NotificationChannelHelper {
    fun createBuilder(context: Context, channelId: String): Notification.Builder = Notification.Builder(context, channelId)
    fun setBadgeIconType(b: Notification.Builder, type: Int): Notification.Builder = b.setBadgeIconType(type)
    fun setSettingsText(b: Notification.Builder, text: CharSequence?): Notification.Builder = b.setSettingsText(text)
    fun setShortcutId(b: Notification.Builder, id: String?): Notification.Builder = b.setShortcutId(id)
    fun setTimeoutAfter(b: Notification.Builder, ms: Long): Notification.Builder = b.setTimeoutAfter(ms)
    fun setGroupAlertBehavior(b: Notification.Builder, behavior: Int): Notification.Builder = b.setGroupAlertBehavior(behavior)
}

object NotificationGroupHelper {
    fun setLargeIcon(b: Notification.Builder, icon: Icon?): Notification.Builder = b.setLargeIcon(icon)
}

object NotificationBuilderHelper {
    fun setSubText(b: Notification.Builder, text: CharSequence?): Notification.Builder = b.setSubText(text)
    fun setUsesChronometer(b: Notification.Builder, on: Boolean): Notification.Builder = b.setUsesChronometer(on)
    fun setPriority(b: Notification.Builder, priority: Int): Notification.Builder = b.setPriority(priority)
    fun build(b: Notification.Builder): Notification = b.build()
}

object NotificationFlagHelper {
    fun setShowWhen(b: Notification.Builder, show: Boolean): Notification.Builder = b.setShowWhen(show)
}

object NotificationPriorityHelper {
    fun setLocalOnly(b: Notification.Builder, localOnly: Boolean): Notification.Builder = b.setLocalOnly(localOnly)
    fun setGroup(b: Notification.Builder, key: String?): Notification.Builder = b.setGroup(key)
    fun setSortKey(b: Notification.Builder, key: String?): Notification.Builder = b.setSortKey(key)
    fun setGroupSummary(b: Notification.Builder, summary: Boolean): Notification.Builder = b.setGroupSummary(summary)
}

object NotificationActionHelper {
    fun setCategory(b: Notification.Builder, category: String?): Notification.Builder = b.setCategory(category)
    fun setColor(b: Notification.Builder, argb: Int): Notification.Builder = b.setColor(argb)
    fun setVisibility(b: Notification.Builder, visibility: Int): Notification.Builder = b.setVisibility(visibility)
    fun setPublicVersion(b: Notification.Builder, n: Notification?): Notification.Builder = b.setPublicVersion(n)
    fun setSound(b: Notification.Builder, sound: Uri?, attributes: AudioAttributes?): Notification.Builder = b.setSound(sound, attributes)
    fun addPerson(b: Notification.Builder, uri: String): Notification.Builder = b.addPerson(uri)
}

object NotificationExtras {
    fun setExtras(b: Notification.Builder, extras: Bundle?): Notification.Builder = b.setExtras(extras)
}

object NotificationTimeoutHelper {
    fun setRemoteInputHistory(b: Notification.Builder, history: Array<CharSequence>?): Notification.Builder = b.setRemoteInputHistory(history)
}

object NotificationPublicHelper {
    fun setAllowSystemGeneratedContextualActions(b: Notification.Builder, allowed: Boolean): Notification.Builder =
        b.setAllowSystemGeneratedContextualActions(allowed)
    fun setBubbleMetadata(b: Notification.Builder, data: Notification.BubbleMetadata?): Notification.Builder = b.setBubbleMetadata(data)
}

object CarExtenderSupport {
    val lock = Any()
}

package app.util

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's one settings and records store: one SharedPreferences file. FollowGuardDb and FollowPrefs
 * extend it and WeatherStoreBackup reads through it, so every name reaches the same values.
 * Sessions are kept as JSON strings: the current one under "current_session", the archived ones
 * under "archived_sessions", the follow details under "follow_details".
 */
open class FollowGuardStore {
    companion object {
        @JvmField val INSTANCE = FollowGuardStore()
        @JvmField var prefs: SharedPreferences? = null
        /** True while a details write queued on ioExecutor has not finished. */
        @JvmField @Volatile var hasPendingWrites = false
        @JvmField val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        private val labels = mapOf(
            "com.ss.android.ugc.aweme" to "抖音", "com.ss.android.ugc.aweme.lite" to "抖音",
            "com.smile.gifmaker" to "快手", "com.kuaishou.nebula" to "快手",
            "com.ss.android.article.video" to "西瓜视频"
        )
        @JvmField val supportedPackages: Set<String> = labels.keys
        @JvmField val targetPackages: Set<String> = labels.keys
        private var details: ArrayList<JSONObject>? = null

        @JvmStatic fun init(context: Context) {
            prefs = (context.applicationContext ?: context).getSharedPreferences("followguard", Context.MODE_PRIVATE)
            details = null
        }

        @JvmStatic fun attach(context: Context) = init(context)

        private fun edit(block: SharedPreferences.Editor.() -> Unit) {
            prefs?.edit()?.run { block(); apply() }
        }

        @JvmStatic fun appLabel(pkg: String?): String? = labels[pkg]
        @JvmStatic fun saveLastLivePackage(pkg: String) = edit { putString("last_fg_live_pkg", pkg) }
        @JvmStatic fun currentLiveApp(): String = prefs?.getString("last_fg_live_pkg", null) ?: targetPackage()
        @JvmStatic fun getDetectedTargetPackage(): String = currentLiveApp()
        @JvmStatic fun targetPackage(): String = prefs?.getString("target_package", null) ?: "com.ss.android.ugc.aweme"
        @JvmStatic fun getTargetPackage(): String = targetPackage()
        @JvmStatic fun dailyLimit(): Int = prefs?.getInt("daily_limit", 200) ?: 200
        @JvmStatic fun getDailyLimit(): Int = dailyLimit()
        @JvmStatic fun getNumberSetting(): Int = dailyLimit()
        @JvmStatic fun setDailyLimit(limit: Int) = edit { putInt("daily_limit", limit) }
        @JvmStatic fun actionInterval(): Long = 3000L
        @JvmStatic fun batchSize(): Int = 10
        @JvmStatic fun gridSlots(): ArrayList<Int> = ArrayList((0..8).toList())
        /** MainActivity's liveFollowOption: whether the live-room scan is wanted (CMD_LIVE_FOLLOW sets it, CMD_LIVE_STOP clears it). */
        @JvmStatic fun getLiveFollowOption(): Boolean = prefs?.getBoolean("live_want_scanning", false) ?: false
        @JvmStatic fun isFloatPanelEnabled(): Boolean = prefs?.getBoolean("float_panel_enabled", false) ?: false
        @JvmStatic fun setTodayCount(count: Int) = edit { putInt("today_count", count) }

        /** Zero for today, with count_day set to today in the form checkDailyReset compares. */
        @JvmStatic fun resetTodayCount() = edit {
            putInt("today_count", 0)
            putString("count_day", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time))
        }

        @JvmStatic val licenseExpireAt: Long get() = prefs?.getLong("license_expire_at", 0L) ?: 0L
        @JvmStatic val trialExpireAt: Long get() = prefs?.getLong("trial_expire_at", 0L) ?: 0L
        @JvmStatic val revokedSerial: Int get() = prefs?.getInt("license_revoked_serial", 0) ?: 0
        @JvmStatic fun getRevokedFlag(): Int = revokedSerial

        /** The cached revoke list, stored as comma-separated serials. */
        @JvmStatic val revokeSerials: Set<Int>
            get() = (prefs?.getString("license_revoke_serials", null) ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

        @JvmStatic fun clearLicenseRevocation() {
            prefs?.edit()?.remove("license_revoked_serial")?.remove("license_revoked_at")?.commit()
        }

        @JvmStatic fun setClockAnchor(time: Long) {
            prefs?.edit()?.putLong("license_clock_anchor", time)?.commit()
        }

        private fun toJson(s: SessionRecord) = JSONObject().put("id", s.id).put("host", s.hostName)
            .put("startedAt", s.startedAt).put("users", JSONArray((s.follows as List<*>).map {
                val v = it as Viewer
                JSONObject().put("slot", v.slot).put("number", v.number).put("time", v.time).put("name", v.name)
            }))

        private fun fromJson(o: JSONObject): SessionRecord {
            val users = o.getJSONArray("users")
            val follows = (0 until users.length()).map {
                val u = users.getJSONObject(it)
                FollowRecord(u.getInt("slot"), u.getInt("number"), u.getLong("time"), u.getString("name"))
            }
            return SessionRecord(o.getLong("id"), o.getString("host"), o.getLong("startedAt"), ArrayList(follows))
        }

        /** Null removes the stored current session. */
        @JvmStatic fun saveCurrentSession(session: SessionRecord?) =
            edit { if (session == null) remove("current_session") else putString("current_session", toJson(session).toString()) }

        @JvmStatic fun getCurrentSession(): SessionRecord? =
            prefs?.getString("current_session", null)?.let { fromJson(JSONObject(it)) }

        @JvmStatic fun getArchivedSessions(): ArrayList<SessionRecord> {
            val array = JSONArray(prefs?.getString("archived_sessions", null) ?: "[]")
            return ArrayList((0 until array.length()).map { fromJson(array.getJSONObject(it)) })
        }

        private fun saveArchived(sessions: List<SessionRecord>) =
            edit { putString("archived_sessions", JSONArray(sessions.map { toJson(it) }).toString()) }

        /** Adds the session to the archive, replacing an archived one with the same id. */
        @JvmStatic fun archiveSession(session: SessionRecord) {
            val sessions = getArchivedSessions()
            val index = sessions.indexOfFirst { it.id == session.id }
            if (index >= 0) sessions[index] = session else sessions.add(session)
            saveArchived(sessions)
        }

        @JvmStatic fun deleteSession(session: SessionRecord) = saveArchived(getArchivedSessions().filter { it.id != session.id })

        /** MainActivity's recordState and the records dialog's list: the stored sessions with the current one, newest first. */
        @JvmStatic fun getRecordState(): List<SessionRecord> {
            val current = getCurrentSession()
            return (getArchivedSessions().filter { it.id != current?.id } + listOfNotNull(current)).sortedByDescending { it.startedAt }
        }

        /** Drops the stored current and archived sessions (the tracker's clearUserHistory clears only its memory). */
        @JvmStatic fun clearSessions() = edit { remove("current_session"); remove("archived_sessions") }

        /** Appends a follow to the details and writes them on ioExecutor. */
        @JvmStatic fun recordFollow(name: String, slot: Int, host: String, sessionId: Long) {
            val list = details ?: JSONArray(prefs?.getString("follow_details", null) ?: "[]").let { array ->
                ArrayList((0 until array.length()).map { array.getJSONObject(it) })
            }
            details = list
            list.add(JSONObject().put("name", name).put("slot", slot).put("host", host).put("session", sessionId)
                .put("time", System.currentTimeMillis()))
            val snapshot = ArrayList(list)
            hasPendingWrites = true
            ioExecutor.execute {
                try {
                    persistDetails(snapshot)
                } finally {
                    hasPendingWrites = false
                }
            }
        }

        @JvmStatic fun persistDetails(snapshot: ArrayList<*>) {
            prefs?.edit()?.putString("follow_details", JSONArray(snapshot).toString())?.commit()
        }
    }
}

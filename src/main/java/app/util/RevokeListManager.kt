/*
 * Compares the serial inside the stored license code with a cached set of revoked serials, and
 * keeps a revoked marker in FollowGuardStore in step with the result. refreshRevokeList first
 * checks against the cache. Then, subject to a time throttle and a single-flight flag, it fetches
 * a new list, stores it together with the check time, and checks again. A failed fetch leaves the
 * old cache in place.
 */
package app.util

import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 授权在线作废管理。
 *
 * 核心思路：
 *  - 授权码里的序列号在作废名单里时，本机授权被标记为作废；
 *  - 名单里删除该序列号（取消作废）后，授权恢复；
 *  - 名单拉取失败时继续使用本地缓存。
 *
 * 名单格式（任选其一）：
 *   { "revoked": [1001, 1002] }
 *   或直接一个数组：[1001, 1002]
 *   或按行书写，逗号/空格/制表符/分号分隔，# 之后为注释。
 */
object RevokeListManager {

    /**
     * Lets only one fetch run at a time through compareAndSet; the finally block resets it even
     * when the fetch throws.
     */
    private val refreshing = AtomicBoolean(false)

    /** 解析作废名单（JSON 数组 / {revoked:[...]} / 按行逗号分隔）→ 序列号集合；格式异常返回 null（视为拉取失败） */
    fun parseRevokeSerials(text: String): HashSet<Int>? {
        val raw = text.trim()
        // Blank input gives null, so an empty download counts as a failed fetch instead of an
        // empty list that would clear every revocation.
        if (raw.isEmpty()) return null
        if (raw.startsWith("{") || raw.startsWith("[")) {
            return try {
                // An object with no revoked array gives null, which is treated as a failure.
                val arr: JSONArray? = if (raw.startsWith("[")) JSONArray(raw) else JSONObject(raw).optJSONArray("revoked")
                if (arr == null) null else {
                    val out = HashSet<Int>(arr.length())
                    for (i in 0 until arr.length()) {
                        // optInt turns non-numeric entries into 0, and these are skipped along
                        // with other non-positive values, so [1001, "x", -3] yields {1001}; the
                        // line format instead rejects the whole text.
                        val v = arr.optInt(i, 0)
                        if (v > 0) out.add(v)
                    }
                    out
                }
            } catch (_: Exception) {
                null
            }
        }
        val out = HashSet<Int>()
        for (line in raw.lines()) {
            // Each line loses everything after #, so "1001, 1002 # old" gives the tokens 1001 and
            // 1002.
            val clean = line.substringBefore('#').trim()
            if (clean.isEmpty()) continue
            // Consecutive separators such as ", " produce empty tokens, which are skipped below.
            for (part in clean.split(',', ' ', '\t', ';')) {
                val p = part.trim()
                if (p.isEmpty()) continue
                val v = p.toIntOrNull()
                if (v == null || v <= 0) return null   // 混入非法内容 → 视为格式损坏
                out.add(v)
            }
        }
        return out
    }

    /**
     * 本机是否已被作废：依据授权码里的序列号是否在本地作废名单中；若已作废且尚未冻结则写入冻结标记。
     * @return 被作废的序列号；未作废返回 0
     */
    @Synchronized
    fun checkRevocation(): Int {
        val spLocal = FollowGuardStore.prefs
        val code = spLocal?.getString("license_code", "") ?: ""
        // Serial 0 means there is no license code, or IdCodec could not parse it.
        val serial = if (code.isBlank()) 0 else IdCodec.parseId(code)?.serial ?: 0
        if (serial == 0) {
            // With no serial, any leftover revocation marker is cleared.
            if (FollowGuardStore.revokedSerial != 0) FollowGuardStore.clearLicenseRevocation()
            return 0
        }
        val revoked = FollowGuardStore.revokeSerials.contains(serial)
        // A marker stored for a different serial counts as not persisted, so it is overwritten if
        // this serial is revoked.
        val persistedRevoked = FollowGuardStore.revokedSerial == serial
        when {
            revoked && !persistedRevoked -> {
                val sp = FollowGuardStore.prefs
                val now = System.currentTimeMillis()
                // commit writes synchronously; if prefs is null, nothing is written.
                sp?.edit()
                    ?.putInt("license_revoked_serial", serial)
                    ?.putLong("license_revoked_at", now)
                    ?.commit()
                android.util.Log.w("RevokeList", "本机授权（序列号 $serial）已被作者作废，核心功能停止")
            }
            !revoked && persistedRevoked -> {
                // 名单里已没有该序列号 → 取消作废，本地解除冻结
                FollowGuardStore.clearLicenseRevocation()
                android.util.Log.i("RevokeList", "序列号 $serial 不在作废名单里，本机授权已恢复")
            }
        }
        // The result follows the cached list, not the persisted marker.
        return if (revoked) serial else 0
    }

    /** Runs refreshRevokeList(force = false, isAdmin = false) on the IO dispatcher. */
    fun refresh() {
        // The result is discarded and the scope is not kept, so this launch cannot be cancelled
        // from here.
        CoroutineScope(IoDispatchers.io).launch { refreshRevokeList(false, false) }
    }

    /**
     * 拉取作废名单并写入本地缓存，同时刷新本机是否被作废。
     * @param force 是否忽略节流
     * @return 本机作废检查结果（供调用方提示刷新 UI）
     */
    suspend fun refreshRevokeList(force: Boolean, isAdmin: Boolean): Any {
        // This check runs first so that every early return still reports the local revocation
        // state.
        val localSerial = checkRevocation()
        val listUrl = ""
        if (listUrl.isBlank()) return if (localSerial != 0) RevokedResult(localSerial) else NotRevokedResult

        val now = System.currentTimeMillis()
        // isAdmin 时每 10 分钟检查一次；否则保持 2 小时节流。
        val intervalMillis = if (isAdmin) 10 * 60 * 1000L else 2 * 60 * 60 * 1000L
        if (!force) {
            // A missing timestamp reads as 0, so the first check is never throttled.
            val last = FollowGuardStore.prefs?.getLong("license_revoke_checked_at", 0L) ?: 0L
            if (now - last < intervalMillis) return if (localSerial != 0) RevokedResult(localSerial) else CachedResult
        }
        // A concurrent call returns the cached state instead of waiting for the running fetch.
        if (!refreshing.compareAndSet(false, true)) return if (localSerial != 0) RevokedResult(localSerial) else CachedResult
        return try {
            val fetched = withContext(IoDispatchers.io) { fetchRevokeList(listUrl) }
            if (fetched == null) {
                // 拉取失败 → 保留旧名单
                android.util.Log.w("RevokeList", "作废名单拉取失败，继续使用上次缓存（${FollowGuardStore.revokeSerials.size} 条）")
                if (localSerial != 0) RevokedResult(localSerial) else FailedResult()
            } else {
                // The check time is written only on success, so after a failure the next call is
                // not throttled.
                FollowGuardStore.prefs?.edit()
                    ?.putString("license_revoke_serials", fetched.joinToString(","))
                    ?.putLong("license_revoke_checked_at", now)
                    ?.commit()
                val serial2 = checkRevocation()
                android.util.Log.i(
                    "RevokeList", "作废名单已更新：${fetched.size} 条，本机${if (serial2 != 0) "已被作废" else "正常"}"
                )
                if (serial2 != 0) RevokedResult(serial2) else ValidResult
            }
        } finally {
            refreshing.set(false)
        }
    }
}

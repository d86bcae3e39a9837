package app.util

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** What RevokeListManager.refreshRevokeList answers. */
class RevokedResult(val serial: Int)
object NotRevokedResult
object CachedResult
class FailedResult
object ValidResult

object IoDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

/**
 * The revoke list download: the text at listUrl, read by RevokeListManager.parseRevokeSerials. Null when the
 * download or the parse fails, which refreshRevokeList takes as a failed fetch. Blocks: call it off the main thread.
 */
fun fetchRevokeList(listUrl: String): HashSet<Int>? = try {
    val connection = URL(listUrl).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        if (connection.responseCode != 200) null
        else RevokeListManager.parseRevokeSerials(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) })
    } finally {
        connection.disconnect()
    }
} catch (_: Exception) {
    null
}

package app.util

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
 * The revoke list download. The list address in refreshRevokeList is empty, so it returns before
 * this runs; with no address there is nothing to fetch, which counts as a failed fetch (null).
 */
fun fetchRevokeList(): HashSet<Int>? = null

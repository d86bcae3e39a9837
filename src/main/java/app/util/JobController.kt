package app.util

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Each call suspends as the new [job]; once resumed, it resumes the job it replaced.
 */
class JobController : PendingSink {
    suspend fun flushPending() {
        // Once closed is true, calls return at once without replacing or resuming job.
        if (!this.closed) {
            // The old job is read before the new one replaces it.
            val pendingJob = this.job
            suspendCoroutineUninterceptedOrReturn<Unit> {
                PendingJob(CoroutineState.UNDECIDED, it.intercepted()).also { commit ->
                    job = commit
                }.awaitResult()
            }
            pendingJob?.resume(Unit)
        }
    }

    var job: PendingJob? = null
    var closed: Boolean = false
}

/*
 * Launches one coroutine per emitted value that runs sendCoroutine, after cancelling and joining
 * the job started for the previous value. The Job is kept in a Ref that FlowStarter creates, so
 * the holder is shared by every emit of one collection.
 */
package app.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowLauncher(
    private val resultHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val builder: UnfollowFlowCollector,
    private val continuation: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A newer value supersedes the job started for the previous one.
        resultHolder.element?.let {
            it.cancel(SupersededException(5))
            // Joining waits until the old job has finished, so two sendCoroutine calls from this
            // collector never overlap.
            it.join()
        }
        // UNDISPATCHED runs the new block at once in this thread until its first suspension,
        // before emit returns.
        resultHolder.element =
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = { sendCoroutine(builder, continuation, value) },
            )
    }

    suspend fun launchCollect(value: Any?) = emit(value)
}

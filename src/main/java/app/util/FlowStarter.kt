/*
 * Collects builder.flow through a FlowLauncher, so each new value cancels the work started for the
 * one before it within the given scope.
 */
package app.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class FlowStarter(
    private val builder: UnfollowFlowCollector,
    private val next: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A fresh holder on each invocation keeps separate collections from cancelling each
        // other's jobs.
        Ref.ObjectRef<Job?>().apply {
            builder.flow.collect(
                FlowLauncher(
                    this,
                    scope,
                    builder,
                    next,
                ),
            )
        }
    }
}

/*
 * Runs a ScopedGestureTask for the given scope inside coroutineScope, so the call returns only
 * after every child coroutine that task launches has finished.
 */
package app.util

import kotlinx.coroutines.coroutineScope

internal class ConcurrentCollector(
    private val handler: GestureHandler,
    private val mapper: GestureTracker,
) : suspend (GestureScope) -> Unit {
    override suspend operator fun invoke(scope: GestureScope) {
        coroutineScope(
            ScopedGestureTask(
                scope,
                handler,
                mapper,
            ),
        )
    }
}

/*
 * When invoked, emits the fixed UiEvent through the host's eventSource and suspends while that
 * emit runs.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

internal class ActionRunner(
    private val host: EventHost,
    private val action: UiEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.eventSource.emit(action)
    }
}

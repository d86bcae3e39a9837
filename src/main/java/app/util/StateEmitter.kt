/*
 * Handles sharing commands: START collects the owner flow into the shared flow, and
 * STOP_AND_RESET_REPLAY_CACHE resets or reseeds it. Any other command does nothing.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

internal class StateEmitter(
    private val owner: Flow<Any?>,
    private val emitter: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
) : suspend (SharingCommand) -> Unit {
    override suspend operator fun invoke(state: SharingCommand) {
        when (state) {
            SharingCommand.START -> {
                // This suspends for as long as the owner flow keeps emitting.
                owner.collect(emitter)
            }

            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // NO_VALUE means no initial value was supplied; otherwise tryEmit sends the
                // initial value into the shared flow again.
                if (initialValue === NO_VALUE) {
                    emitter.resetReplayCache()
                } else {
                    emitter.tryEmit(initialValue)
                }
            }

            else -> {}
        }
    }
}

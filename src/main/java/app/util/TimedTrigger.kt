/*
 * On a press, launches a PressStartTask with the position's packed value, suspends until the press
 * is released, then launches a PressEndTask with the release result. Both tasks share the holder
 * and the event source.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimedTrigger(
    private val scope: CoroutineScope,
    private val action: ValueHolder,
    private val handler: SharedEventSource,
) : suspend (PressScope, Position) -> Unit {
    override suspend operator fun invoke(
        ticker: PressScope,
        millis: Position,
    ) {
        val cancellation = millis.packedValue
        scope.launch(
            block = PressStartTask(action, cancellation, handler),
        )
        val released = ticker.awaitRelease()
        scope.launch(
            block = PressEndTask(action, released, handler),
        )
    }
}

/*
 * Runs awaitEachGesture on the gesture scope with a DragGestureLoop whose drag-start, drag and
 * both drag-stop callbacks all report to the same handler.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

internal class ParallelCollector(
    private val scope: GestureScope,
    private val handler: GestureHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        awaitEachGesture(
            scope,
            DragGestureLoop(
                DragStartCallback(handler, 0),
                DragCallback(4, handler),
                DragStopCallback(handler, 1),
                DragStopCallback(handler, 0),
            ),
        )
    }
}

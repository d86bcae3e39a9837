/*
 * Once per frame, reads the animation scale from the caller's context and runs a DragLambda
 * holding the state and that scale in withFrameNanos.
 */
package app.util

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ProgressLoop(
    private val scope: FrameAnimationState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(source: CoroutineScope) {
        // The loop has no exit condition; it ends only through cancellation or an exception.
        while (true) {
            val scale = animationScaleOf(source.coroutineContext)
            frameClockOf(coroutineContext).withFrameNanos(
                DragLambda(
                    scope,
                    scale,
                ),
            )
        }
    }
}

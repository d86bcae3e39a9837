/*
 * Animates the given state's offset to 0f through animateTo with one fixed springSpec.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

internal class FloatAnimator(
    private val animator: AnimatedOffsetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        animateTo(animator.offset, 0f, springSpec(400f, 0.5f, 1))
    }
}

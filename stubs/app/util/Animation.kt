// Stands in for Compose's Animatable, spring/decay specs and their holders under the fragments' names.
package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SpringConfig(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?) : FiniteSpec()

class DecaySpec

/** An animated float (Animatable). */
interface FadeAnimator {
    fun snapTo(targetValue: Float, continuation: Continuation<*>): Any?

    suspend fun animateTo(targetValue: Float, animationSpec: Any?)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun animateTo(animator: FadeAnimator, targetValue: Float, animationSpec: Any?, continuation: Continuation<*>): Any? =
            suspend { animator.animateTo(targetValue, animationSpec) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

suspend fun animateTo(animator: FadeAnimator, targetValue: Float, spec: SpringConfig) = animator.animateTo(targetValue, spec)

fun springSpec(stiffness: Float, visibilityThreshold: Float, defaults: Int) =
    androidx.compose.animation.core.spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

object AnimationSpecs {
    val defaultSpec = FiniteSpec()
}

interface AnimatedOffsetState {
    val y: FadeAnimator
    val offset: FadeAnimator
}

interface Frame

interface DurationSource {
    fun getDuration(start: Frame, end: Frame, curve: Frame): Long
}

fun interface Mapper {
    fun map(obj: Any?): Any?
}

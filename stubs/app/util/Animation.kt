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

/** A Saver: what it keeps is turned back by [restore]. */
class Saver(@JvmField val restore: Mapper)

class FloatArrayHolder(val values: FloatArray)

class Timestamp(val value: Long)

class FrameResult(text: Frame, selection: Long, composition: Any?)

class Sample(val value: Any?)

interface FrameAnimationState

/**
 * Always 1 whatever the context holds; Compose reads its MotionDurationScale, which defaults to 1.
 */
fun animationScaleOf(context: kotlin.coroutines.CoroutineContext) = 1f

/** The context's frame clock (MonotonicFrameClock). */
interface FrameClock : kotlin.coroutines.CoroutineContext.Element {
    override val key get() = Key

    suspend fun withFrameNanos(onFrame: DragLambda)

    companion object Key : kotlin.coroutines.CoroutineContext.Key<FrameClock>
}

/**
 * Throws NullPointerException when the context has no clock, where Compose throws
 * IllegalStateException.
 */
fun frameClockOf(context: kotlin.coroutines.CoroutineContext) = context[FrameClock]!!

class DragLambda(state: FrameAnimationState, scale: Float)

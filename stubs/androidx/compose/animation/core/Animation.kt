// Stands in for Compose's animation-core API the fragments call (spring, Easing, AnimationVector, VectorizedDurationBasedAnimationSpec).
package androidx.compose.animation.core

import app.util.SpringConfig

@JvmOverloads
fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Any? = null) =
    SpringConfig(dampingRatio, stiffness, visibilityThreshold)

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }

abstract class AnimationVector {
    abstract val size: Int

    abstract fun newVector(): AnimationVector

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)
}

interface VectorizedDurationBasedAnimationSpec<V : AnimationVector> {
    val durationMillis: Int
    val delayMillis: Int

    fun getValueFromNanos(playTimeNanos: Long, startValue: V, endValue: V, startVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, startValue: V, endValue: V, startVelocity: V): V
}

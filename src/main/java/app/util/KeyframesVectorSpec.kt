/*
 * Animates a vector through a fixed set of keyframes over durationMillis, with no delay.
 * getValueFromNanos clamps the play time to [0, durationMillis], returns a keyframe value on an
 * exact hit, and otherwise blends the nearest keyframes before and after with the easing stored on
 * the earlier one. getVelocityFromNanos takes the difference of values one millisecond apart.
 * Interpolated values and velocities are written into two lazily created vectors that are reused,
 * so a returned vector can be overwritten by the next call.
 */
package app.util

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

class KeyframesVectorSpec<V : AnimationVector> : VectorizedDurationBasedAnimationSpec<V> {
    override val durationMillis: Int
    /**
     * Keyed by time in milliseconds; each entry holds the value at that time and the easing for
     * the segment that starts there.
     */
    private val keyframes: Map<Int, Pair<V, Easing>>
    /**
     * Created on first use from the start value and reused for every interpolated result.
     */
    private lateinit var valueVector: V
    private lateinit var velocityVector: V

    override val delayMillis: Int
        get() = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        startValue: V,
        endValue: V,
        startVelocity: V,
    ): V {
        // Truncates to whole milliseconds; e.g. 16,700,000 ns gives 16 ms.
        val playTimeMillis: Long = playTimeNanos / 1000000
        val clampedPlayTime: Int = playTimeMillis.coerceIn(0, durationMillis.toLong()).toInt()
        // Checked before the bounds, so a keyframe at 0 or at durationMillis wins over startValue
        // or endValue.
        if (keyframes.containsKey(clampedPlayTime)) {
            return keyframes.getValue(clampedPlayTime).first
        }
        val endDuration: Int = durationMillis
        if (clampedPlayTime >= endDuration) {
            return endValue
        }
        if (clampedPlayTime <= 0) {
            return startValue
        }
        // Defaults treat startValue and endValue as implicit keyframes at 0 and durationMillis,
        // with linear easing.
        var prevTime = 0
        var endTime = endDuration
        var prevValue = startValue
        var endValue = endValue
        var easing: Easing = LinearEasing
        // Find the keyframes surrounding the current play time
        for (it in keyframes) {
            val kf = it.key
            // Keeps the latest keyframe before the play time and, in the next branch, the earliest
            // one after it; the comparisons with prevTime and endTime make the result independent
            // of map order.
            if (clampedPlayTime > kf && kf >= prevTime) {
                prevTime = kf
                prevValue = it.value.first
                easing = it.value.second
                continue
            }
            if (clampedPlayTime < kf && kf <= endTime) {
                endTime = kf
                endValue = it.value.first
            }
        }
        // Never divides by zero, as prevTime is below the play time and endTime above it here.
        // Example: keyframes at 100 and 300, play time 250: fraction 150 / 200 = 0.75.
        val fraction = (clampedPlayTime - prevTime).toFloat() / (endTime - prevTime)
        val easedFraction = easing.transform(fraction)
        if (!::valueVector.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            valueVector = startValue.newVector() as V
            @Suppress("UNCHECKED_CAST")
            velocityVector = startValue.newVector() as V
        }
        // Per-component blend; an eased fraction of 0.75 takes 25% of prevValue and 75% of
        // endValue.
        for (i in 0 until prevValue.size) {
            valueVector[i] = (
                prevValue[i] * (1 - easedFraction) +
                    endValue[i] * easedFraction
                )
        }
        return valueVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        startValue: V,
        endValue: V,
        startVelocity: V,
    ): V {
        val playTimeMillis: Long = playTimeNanos / 1000000
        val clampedPlayTime: Int = playTimeMillis.coerceIn(0, durationMillis.toLong()).toInt()
        // At or before time 0 the caller's starting velocity is returned unchanged.
        if (clampedPlayTime <= 0) {
            return startVelocity
        }
        // Velocity is taken over the millisecond ending at the play time. The difference is scaled
        // by 1000 to give units per second.
        // The earlier value is copied, since the next call overwrites the reused vector.
        val lastPos = startValue.newVector().also { copy ->
            val value = getValueFromNanos((clampedPlayTime - 1) * 1000000L, startValue, endValue, startVelocity)
            for (i in 0 until value.size) copy[i] = value[i]
        }
        val pos =
            getValueFromNanos(clampedPlayTime * 1000000L, startValue, endValue, startVelocity)
        if (!::valueVector.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            valueVector = startValue.newVector() as V
            @Suppress("UNCHECKED_CAST")
            velocityVector = startValue.newVector() as V
        }
        for (i in 0 until lastPos.size) {
            // Example: values 10 and 10.5 one millisecond apart give 0.5 * 1000 = 500 units per
            // second.
            velocityVector[i] = ((pos[i] - lastPos[i]) * 1000f)
        }
        return velocityVector
    }

    /**
     * The map is stored by reference, not copied, so later changes to it change the animation.
     */
    constructor(
        durationMillis: Int,
        keyframes: LinkedHashMap<Int, Pair<V, Easing>>,
    ) {
        this.durationMillis = durationMillis
        this.keyframes = keyframes
    }
}

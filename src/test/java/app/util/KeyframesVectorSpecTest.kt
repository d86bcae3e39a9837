package app.util

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.LinearEasing
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyframesVectorSpecTest {
    private class Vector1(var value: Float = 0f) : AnimationVector() {
        override val size = 1
        override fun newVector() = Vector1()
        override fun get(index: Int) = value
        override fun set(index: Int, value: Float) { this.value = value }
    }

    @Test
    fun velocityIsTheRiseOverTheLastMillisecond() {
        val spec = KeyframesVectorSpec(1000, linkedMapOf(500 to Pair(Vector1(50f), LinearEasing)))
        // 0 → 50 over the first 500 ms rises 100 units a second.
        assertEquals(100f, spec.getVelocityFromNanos(200_000_000L, Vector1(0f), Vector1(100f), Vector1())[0], 0.01f)
    }
}

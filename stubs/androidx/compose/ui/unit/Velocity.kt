// Stands in for Compose's Velocity: two floats packed in a long.
package androidx.compose.ui.unit

@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun minus(other: Velocity) =
        Velocity(((x - other.x).toBits().toLong() shl 32) or ((y - other.y).toBits().toLong() and 0xffffffffL))

    companion object {
        val Zero = Velocity(0L)
    }
}

// Stands in for Compose's Brush (SolidColor, ShaderBrush) and TextForegroundStyle as ComposeDefaults.brushWithAlpha uses them.
package app.util

sealed class BrushSource

class SolidBrushSource(@JvmField val value: Long) : BrushSource()

class ShaderBrushSource : BrushSource()

class SolidBrush(private val color: Long) : TimedSample {
    override fun getTimeMillis() = 0L
    override fun getSnapshot(): BrushSource = SolidBrushSource(color)
    override fun getScale() = 1f
}

class BrushStyle(private val brush: ShaderBrushSource, private val alpha: Float) : TimedSample {
    override fun getTimeMillis() = 0L
    override fun getSnapshot(): BrushSource = brush
    override fun getScale() = alpha
}

object BrushDefaults {
    @JvmField val defaultSample: TimedSample = SolidBrush(ColorValue.UNSPECIFIED)
}

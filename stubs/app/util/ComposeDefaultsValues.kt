// Stands in for the small value classes ComposeDefaults' companion builds (padding insets and merged R8 constant holders).
package app.util

class EdgeInsets(val start: Int, val top: Int, val end: Int, val bottom: Int)

object InsetDefaults {
    @JvmField val horizontal = 16
    @JvmField val vertical = 8
}

class IntLimit(val value: Int)

class ScrollOrder(val value: Int)

class SizeKind(val value: Int)

class ColorSwitchState

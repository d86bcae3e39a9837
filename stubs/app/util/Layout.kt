// Stands in for Compose's measure-policy and layout internals (MeasurePolicy, MeasureScope, Constraints, Row/Column helpers, Box placement, lazy-list intervals) under the fragments' names.
package app.util

import androidx.compose.ui.unit.LayoutDirection

/** Compose's MeasurePolicy: measure plus the four intrinsics. */
interface LayoutPolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int
}

interface IntrinsicMeasureScope {
    fun toPx(dp: Float): Float
}

interface MeasureResult

interface MeasureScope : IntrinsicMeasureScope, androidx.compose.ui.layout.MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placement: RowColumnPlacement): MeasureResult
}

abstract class Placeable : androidx.compose.ui.layout.Placeable()

interface Measurable : androidx.compose.ui.layout.Measurable {
    fun measure(constraints: Long): Placeable
}

object LayoutAlignment {
    @JvmField val DEFAULT: Map<Any?, Int> = emptyMap()
}

/** Constraints packed 16 bits a value: min width, max width, min height, max height. */
object Constraints {
    /**
     * Each value gets a fixed 16-bit field here, unlike Compose's Constraints, whose low two bits
     * choose the field widths and whose max fields can hold Infinity.
     */
    @JvmStatic fun minWidth(constraints: Long) = (constraints and 0xffff).toInt()

    @JvmStatic fun maxWidth(constraints: Long) = (constraints shr 16 and 0xffff).toInt()

    @JvmStatic fun minHeight(constraints: Long) = (constraints shr 32 and 0xffff).toInt()

    @JvmStatic fun maxHeight(constraints: Long) = (constraints shr 48 and 0xffff).toInt()
}

class CrossAxisPlacement(val alignment: HorizontalBias)

class RowColumnParentData(@JvmField val weight: Float, @JvmField val fill: Boolean)

class RowColumnMeasureHelper(
    val orientation: Int,
    @JvmField val horizontalArrangement: HorizontalArrangement?,
    @JvmField val verticalArrangement: VerticalArrangement?,
    spacing: Float,
    crossAxisAlignment: CrossAxisPlacement,
    measurables: List<*>,
    @JvmField val placeables: Array<Placeable?>,
) {
    @JvmField val weights = arrayOfNulls<RowColumnParentData>(measurables.size)

    fun sizeOf(placeable: Placeable) = if (orientation == 1) placeable.width else placeable.height
}

class RowColumnMeasureResult(crossAxisSize: Int, mainAxisSize: Int, count: Int, mainAxisPositions: IntArray)

class RowColumnPlacement(helper: RowColumnMeasureHelper, result: RowColumnMeasureResult, scope: MeasureScope, arity: Int)

/** The Row and Column intrinsic measure blocks. */
object IntrinsicFunctions {
    /**
     * Every Row and Column intrinsic block returns 0 whatever the children, unlike Compose's,
     * which derive the sizes from the children's intrinsics.
     */
    private val none: (Any?, Any?, Any?) -> Any? = { _, _, _ -> 0 }

    @JvmField val rowMinWidth = none
    @JvmField val rowMaxWidth = none
    @JvmField val rowMinHeight = none
    @JvmField val rowMaxHeight = none
    @JvmField val columnMinWidth = none
    @JvmField val columnMaxWidth = none
    @JvmField val columnMinHeight = none
    @JvmField val columnMaxHeight = none
}

abstract class IntRangeIterator {
    @JvmField var hasNext = false

    abstract fun nextInt(): Int
}

object FloatUtils {
    @JvmStatic fun equalsFloat(a: Float, b: Float) = a.compareTo(b) == 0

    @JvmStatic fun toStringFloat(value: Float) = value.toString()
}

/** Arrangement.Vertical under the column policy's name. */
interface ColumnArrangement : VerticalArrangement {
    val spacing: Float get() = 0f
}

object ArrangementDefaults {
    @JvmField val top: ColumnArrangement = object : ColumnArrangement {}
}

class RowColumnPolicy(
    orientation: Int,
    horizontalArrangement: HorizontalArrangement?,
    verticalArrangement: VerticalArrangement?,
    arrangementSpacing: Float,
    crossAxisAlignment: CrossAxisPlacement,
) : RowColumnMeasurePolicy(orientation, horizontalArrangement, verticalArrangement, arrangementSpacing, crossAxisAlignment)

interface BoxMeasurePolicy {
    val alignment: BoxAlignment
}

/**
 * Places nothing, unlike Compose's Box, which places the child at its alignment offset.
 */
fun placeInBox(
    scope: androidx.compose.ui.layout.Placeable.PlacementScope,
    placeable: androidx.compose.ui.layout.Placeable,
    measurable: androidx.compose.ui.layout.Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: BoxAlignment,
) {}

interface IntervalList {
    fun addInterval(size: Int, value: ItemInterval)
}

abstract class ItemQueue(@JvmField val intervals: IntervalList)

class ItemKeyProvider(kind: Int, key: Any?)

class ComposableBlock(content: ContentWrapper, tracked: Boolean, key: Int)

class ContentWrapper(kind: Int, content: ComposableBlock)

class ItemInterval(key: ItemKeyProvider?, type: ItemKeyProvider, item: ComposableBlock)

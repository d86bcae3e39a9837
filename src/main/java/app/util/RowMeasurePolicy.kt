/*
 * Placement step of a box-style layout: when invoked with a placement scope, it places each
 * measured placeable through placeInBox, together with its measurable at the same index, the
 * layout direction, the values held in the two IntRefs and the alignment from
 * horizontalArrangement.
 */
package app.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref.IntRef

class RowMeasurePolicy(
    val placeables: Array<Placeable?>,
    val measurePolicies: List<Measurable>,
    val scope: MeasureScope,
    val totalHorizontalPadding: IntRef,
    val totalVerticalPadding: IntRef,
    val horizontalArrangement: BoxMeasurePolicy,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        for (i in placeables.indices) {
            val scope = this@RowMeasurePolicy.scope
            // Every slot must have been filled before placement; a null entry makes this cast
            // throw.
            val placeable = placeables[i] as Placeable
            // The IntRef values are read here at placement time, so they reflect changes made
            // after this object was built.
            placeInBox(
                layout,
                placeable,
                measurePolicies[i],
                scope.layoutDirection,
                totalHorizontalPadding.element,
                totalVerticalPadding.element,
                horizontalArrangement.alignment,
            )
        }
    }
}

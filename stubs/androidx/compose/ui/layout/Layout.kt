// Stands in for Compose ui's layout types (Measurable, MeasureScope, Placeable and its PlacementScope).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.LayoutDirection

interface Measurable

interface MeasureScope {
    val layoutDirection: LayoutDirection
}

abstract class Placeable {
    @JvmField var width = 0
    @JvmField var height = 0

    abstract class PlacementScope
}

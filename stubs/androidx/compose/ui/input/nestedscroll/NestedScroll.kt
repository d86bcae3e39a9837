// Stands in for Compose's nested scrolling (NestedScrollConnection, NestedScrollSource).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

enum class NestedScrollSource { Fling }

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}

/*
 * Nested scroll connection that lets a scrollable take scroll and fling left over by a child, only
 * while flingSnap is true. onPreScroll sets isNestedFlinging when a child flings, and onPostFling
 * clears it after running a fling animation on the leftover velocity. performFling calls
 * onPostFling under a fixed JVM name.
 */
package app.util

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollableFlingHandler(
    val state: ScrollingLogic,
    var flingSnap: Boolean,
) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val a: Offset
        if (!flingSnap) {
            a = Offset.Zero
        } else if (state.scrollableState.isScrollInProgress) {
            a = Offset.Zero
        } else {
            // Only the axis matching the orientation is dispatched, negated when reversed; e.g.
            // vertical and reversed with available.y 30 dispatches -30.
            val x = state.scrollableState.dispatchRawDelta(
                if (state.orientation === Orientation.Horizontal) {
                    if (state.reverseDirection) available.x * -1f else available.x
                } else {
                    if (state.reverseDirection) available.y * -1f else available.y
                },
            )
            // The consumed amount is negated back so the returned offset is in the child's
            // direction.
            a = state.toOffset(if (state.reverseDirection) x * -1f else x)
        }
        return a
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A child is flinging: mark the nested fling as running
        if (source == NestedScrollSource.Fling) {
            state.isNestedFlinging.value = true
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val a: Velocity
        if (!flingSnap) {
            a = Velocity.Zero
        } else {
            // Reports what the fling used: if doFlingAnimation returns 200 for 1000 available, 800
            // is returned.
            a = available - state.doFlingAnimation(available)
        }
        // Cleared even when flingSnap is false, ending the flag set in onPreScroll.
        state.isNestedFlinging.value = false
        return (a)
    }

    @JvmName("performFling")
    suspend fun performFling(consumed: Velocity, available: Velocity) = onPostFling(consumed, available)
}

// Stands in for Compose foundation's gesture helpers (awaitEachGesture, Orientation).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs block once; Compose repeats it per gesture.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) = awaitPointerEventScope(block)

enum class Orientation { Horizontal }

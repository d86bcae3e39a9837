/*
 * Builds a suspend block that, on the pointer input scope, handles each gesture in turn with a
 * DragGestureTask made for the drag observer.
 */
package app.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

fun snapshotLoadTask(preferences: PointerInputScope, scope: TextDragObserver): suspend CoroutineScope.() -> Unit = {
    preferences.awaitEachGesture(DragGestureTask(scope, null))
}

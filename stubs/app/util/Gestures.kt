// Stands in for Compose foundation's gesture and selection internals (pointer passes, drag/tap loops, selection observers) under the fragments' names.
package app.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** The pass an event is awaited in (PointerEventPass). */
enum class SourceMode { Initial }

typealias SourceEvent = PointerEvent

/** AwaitPointerEventScope with its await in continuation-passing form. */
interface CoroutineValue : AwaitPointerEventScope {
    fun awaitEvent(pass: SourceMode, continuation: Continuation<*>): Any?
}

object Flows {
    fun isEmpty(event: SourceEvent) = event.isPrecisePointer
}

/** One more gesture round on [scope]. */
suspend fun awaitValue(scope: CoroutineValue) {}

typealias GestureScope = PointerInputScope

suspend fun awaitEachGesture(scope: GestureScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

interface TextDragObserver

typealias GestureHandler = TextDragObserver

interface MouseSelectionObserver

typealias GestureSettings = MouseSelectionObserver

class ClicksCounter(viewConfiguration: Any?)

typealias SlotState = ClicksCounter

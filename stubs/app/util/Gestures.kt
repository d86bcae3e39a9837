// Stands in for Compose foundation's gesture and selection internals (pointer passes, drag/tap loops, selection observers) under the fragments' names.
package app.util

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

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

typealias UiEvent = androidx.compose.foundation.interaction.Interaction

typealias EventSource = androidx.compose.foundation.interaction.InteractionSource

typealias SharedEventSource = androidx.compose.foundation.interaction.MutableInteractionSource

typealias ValueHolder = MutableState<Any?>

interface EventHost {
    val eventSource: SharedEventSource
}

class EventListCollector(list: MutableList<Any?>, sink: ValueHolder, arity: Int) : FlowCollector<UiEvent> {
    /**
     * Ignores every interaction, so the list and the state never change, unlike Compose's
     * interaction-state collectors, which track started interactions and set the state from them.
     */
    override suspend fun emit(value: UiEvent) {}
}

interface RippleInstance

class InteractionCollector(sink: RippleInstance, arity: Int, scope: kotlinx.coroutines.CoroutineScope) : FlowCollector<UiEvent> {
    /**
     * Ignores every interaction, so no ripple is ever added or removed, unlike Compose's ripple,
     * which starts one on a press.
     */
    override suspend fun emit(value: UiEvent) {}
}

/** The offset a press starts at (Offset). */
typealias Position = androidx.compose.ui.geometry.Offset

interface PressScope {
    suspend fun awaitRelease(): Boolean
}

class PressStartTask(state: ValueHolder, position: Long, source: SharedEventSource) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Emits no PressInteraction.Press to the source, unlike Compose's clickable press handling.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

class PressEndTask(state: ValueHolder, released: Boolean, source: SharedEventSource) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

interface GestureTracker

class ScopedGestureTask(scope: GestureScope, handler: GestureHandler, tracker: GestureTracker) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

class DragStartCallback(handler: GestureHandler, kind: Int)

class DragCallback(arity: Int, handler: GestureHandler)

class DragStopCallback(handler: GestureHandler, kind: Int)

class DragGestureLoop(onStart: DragStartCallback, onDrag: DragCallback, onEnd: DragStopCallback, onCancel: DragStopCallback) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {}
}

class DragGestureTask(observer: TextDragObserver, completion: Continuation<*>?) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {}
}

interface GestureNode

interface TapTarget

class TapCallback(target: TapTarget, arity: Int)

object NoPressGesture

class TapGestureLoop(scope: PointerInputScope, onDoubleTap: Any?, onLongPress: Any?, onPress: Any?, onTap: TapCallback, noPress: NoPressGesture) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Detects no taps, so onTap is never called, unlike Compose's detectTapGestures.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** The scrollable's nested-scroll side (ScrollingLogic). */
interface ScrollingLogic {
    val scrollableState: ScrollableState
    val orientation: androidx.compose.foundation.gestures.Orientation
    val reverseDirection: Boolean
    val isNestedFlinging: androidx.compose.runtime.MutableState<Boolean>

    fun toOffset(delta: Float): androidx.compose.ui.geometry.Offset

    suspend fun doFlingAnimation(available: androidx.compose.ui.unit.Velocity): androidx.compose.ui.unit.Velocity
}

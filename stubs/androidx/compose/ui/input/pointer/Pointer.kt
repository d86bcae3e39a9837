// Stands in for Compose's pointer input API (PointerInputScope, AwaitPointerEventScope, PointerEvent, PointerButtons), with foundation's selection steps as scope members.
package androidx.compose.ui.input.pointer

interface PointerInputChange {
    val isConsumed: Boolean
}

class PointerButtons(val packedValue: Int)

val PointerButtons.isPrimaryPressed: Boolean get() = packedValue and 1 != 0

interface PointerEvent {
    val changes: List<PointerInputChange>
    val buttons: PointerButtons
    val isPrecisePointer: Boolean
}

interface AwaitPointerEventScope {
    suspend fun awaitDown(): PointerEvent

    suspend fun mouseSelection(observer: app.util.MouseSelectionObserver, clicks: app.util.ClicksCounter, down: PointerEvent)

    suspend fun touchSelection(observer: app.util.TextDragObserver, down: PointerEvent)
}

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

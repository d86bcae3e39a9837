/*
 * Waits for the first down event and routes the gesture by pointer type. A precise pointer with
 * the primary button pressed and no consumed changes goes to mouse selection; any non-precise
 * pointer goes to touch selection; other precise presses are ignored.
 */
package app.util

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed

fun pagerCollectTask(
    pager: MouseSelectionObserver,
    pagingSource: ClicksCounter,
    layout: TextDragObserver,
): suspend AwaitPointerEventScope.() -> Unit = {
    val adapter = awaitDown()
    if (adapter.isPrecisePointer &&
        adapter.buttons.isPrimaryPressed &&
        adapter.changes.all { !it.isConsumed }
    ) {
        mouseSelection(pager, pagingSource, adapter)
    } else if (!adapter.isPrecisePointer) {
        touchSelection(layout, adapter)
    }
}

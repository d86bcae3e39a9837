/*
 * Builds a suspend block that calls stop on the given scroller when launched.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

fun scrollerStopTask(scroller: Scroller): suspend CoroutineScope.() -> Unit = {
    scroller.stop()
}

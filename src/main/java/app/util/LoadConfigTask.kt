/*
 * Builds a suspend block that runs a TapGestureLoop, made from the pointer input scope, a
 * TapCallback for the target and NoPressGesture, inside a child coroutine scope that returns once
 * all of its work completes.
 */
package app.util

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

fun loadConfigTask(cacheStore: PointerInputScope, scope: TapTarget): suspend CoroutineScope.() -> Unit = {
    coroutineScope(TapGestureLoop(cacheStore, null, null, null, TapCallback(scope, 1), NoPressGesture))
}

/*
 * Builds a suspend block that, when launched in a coroutine scope, emits the given interaction
 * into the mutable interaction source.
 */
package app.util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

fun actionRunTask(action: MutableInteractionSource, state: Interaction): suspend CoroutineScope.() -> Unit = {
    action.emit(state)
}

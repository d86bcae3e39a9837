/*
 * Builds a suspend block that ends a press stored in the state: it emits a Release when
 * enterAppMode is true and a Cancel otherwise, then clears the state.
 */
package app.util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun expandStateTask(
    panel: MutableState<PressInteraction.Press?>,
    enterAppMode: Boolean,
    builder: MutableInteractionSource?,
): suspend CoroutineScope.() -> Unit = {
    val p = panel.value
    if (p != null) {
        // Release and Cancel both wrap the original press, so listeners can match the ending to
        // the press it closes.
        val c: Interaction = if (enterAppMode) PressInteraction.Release(p) else PressInteraction.Cancel(p)
        if (builder != null) {
            builder.emit(c)
        }
        // Cleared even when builder is null, so a later call finds no press and does nothing.
        panel.value = null
    }
}

/*
 * Builds a suspend block that collects the source's interactions with an InteractionCollector
 * bound to the ripple instance and this coroutine scope.
 */
package app.util

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

fun sourceCollectTask(source: InteractionSource, sink: RippleInstance): suspend CoroutineScope.() -> Unit = {
    source.interactions.collect(InteractionCollector(sink, 1, this))
}

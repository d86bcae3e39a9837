/*
 * Builds a suspend block that animates the y value of the given offset state back to 0 with a
 * spring animation.
 */
package app.util

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

fun animatableStartTask(rotate: AnimatedOffsetState): suspend CoroutineScope.() -> Unit = {
    val position = rotate.y
    position.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f))
}

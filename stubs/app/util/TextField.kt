// Stands in for Compose foundation's text-field internals (state, selection manager, key handling, BasicTextField) and the field's animation specs under the fragments' names.
package app.util

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** A TextFieldValue: the text, the selection packed as start << 32 | end, and the composition. */
class TextFieldSnapshot(@JvmField val text: StyledText, @JvmField val selection: Long, composition: Any?)

fun interface OffsetMapper {
    fun map(offset: Int): Int
}

interface TextFieldController {
    fun setHandleVisible(visible: Boolean)

    fun setSelectionMode(mode: SelectionMode)

    fun setDragging(dragging: Boolean)
}

class FocusHandler(@JvmField val state: State) {
    fun interface State {
        fun update(value: TextFieldSnapshot)
    }
}

interface KeyBindings

interface TextSelection

interface EditAction : TextSelection

interface TextStyling

class KeyPressTracker

class PendingKeys

class KeyEventProcessor(
    focusManager: FocusHandler, controller: TextFieldController, value: TextFieldSnapshot, singleLine: Boolean,
    enabled: Boolean, tracker: KeyPressTracker, offsetMapper: OffsetMapper, keyMapping: KeyBindings,
    pendingKeys: PendingKeys, editCommand: TextSelection, maxLength: Int,
)

object TextFieldFunctions {
    @JvmStatic fun createRange(start: Int, end: Int) = CoroutineUtilsKt.packInts(start, end)

    @JvmStatic fun updateChangedFlags(flags: Int) = flags

    @JvmStatic fun TextField(
        state: StyledText, modifier: Modifier, styling: TextStyling, selection: TextSelection, maxLines: Int,
        singleLine: Boolean, minLines: Int, style: Int, inputTransformations: Map<*, *>?, composer: ComposerHandle,
        changed: Int, defaults: Int,
    ) {}
}

object Easings {
    @JvmField val standard: Easing = LinearEasing
}

class TweenConfig(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : FiniteSpec()

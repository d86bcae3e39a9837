// Stands in for Compose names the fragments use beside the readable ones (composer, modifier, colour, sentinel and state twins), each extending the one it is.
package app.util

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState

interface ComposerHandle : Composer

interface ComposerHandleImpl : ComposerEngine, ComposerHandle

interface UiComposer : Composer

interface UiComposerImpl : ComposerEngine, UiComposer

open class Modifier(outer: qg0?, element: Any?) : UiModifier(outer, element)

class ThemeColor(value: Long) : ColorValue(value)

object ThemeLocals {
    @JvmField val CONTENT_COLOR = o81(ThemeColor(ColorValue.BLACK))
}

class ComposerConstants : Constants() {
    companion object {
        @JvmField val EMPTY: EmptyMarker = ComposeDefaults.emptyMarker
    }
}

class ComposerSentinels : Constants()

/** drawBehind's block: the content colour, the caller's block and whether it is on; nothing is drawn. */
class DrawCallback(color: Long, block: Function0<Any?>, enabled: Boolean) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}

object HandleMode {
    @JvmField val None = SelectionMode.None
}

class ActionSemantics(@JvmField val onClick: Function0<Any?>, @JvmField val onLongClick: Function0<Any?>?)

/** The view Compose content lives in (AndroidComposeView), with its hover-resend state. */
abstract class ComposeHostView(context: Context) : View(context) {
    @JvmField var previousMotionEvent: MotionEvent? = null
    @JvmField var hoverResendTime = 0L
    @JvmField var resendHoverRunnable: Runnable? = null

    companion object {
        @JvmStatic fun runCallback(host: ComposeHostView): Any? = Unit
    }
}

interface MutableValue : MutableState<Any?>

/** MutableIntState's state side. */
interface BooleanState : MutableState<Any?>

interface IntStateImpl {
    var intValue: Int
}

class FloatStateHolder(var floatValue: Float)

/** A coroutine context (CoroutineContext): elements found by key. */
interface ContextChain {
    fun plus(context: ContextChain): ContextChain

    fun minusKey(key: Listable): ContextChain

    operator fun get(key: Listable): ContextEntry?

    fun fold(initial: Any?, operation: ContentBuilder<Any?, ContextEntry>): Any?
}

interface ContextEntry : ContextChain

interface FloatContextElement : ContextEntry {
    val value: Float
}

// Stands in for Compose's updateTransition, animateValue, tween, TwoWayConverter and DisposableEffect as ComposeDefaults calls them: nothing animates, values jump to their targets.
package app.util

import androidx.compose.runtime.MutableState

class StateTransition(initial: Any?) {
    @JvmField val targetStateHolder: MutableState<Any?> = ComposeUtil.mutableStateOf(initial, EqualityPolicy.INSTANCE)
    @JvmField val segmentHolder: MutableState<Any?> =
        ComposeUtil.mutableStateOf(object : TransitionSegment {}, EqualityPolicy.INSTANCE)

    fun animateTo(target: Any?, composer: ComposerEngine, changed: Int) {
        targetStateHolder.value = target
    }

    fun currentState(): Any? = targetStateHolder.value
}

open class FiniteSpec

class ValueConverter(val toVector: Any?, val fromVector: Any?)

interface EffectFunction

class IndexedFunction(val kind: Int, val target: Any?) : EffectFunction

object Converters {
    @JvmField val floatConverter = ValueConverter(null, null)
    @JvmField val objectConverter = Saver { it }
    @JvmField val timeConverter = Saver { it }
}

object ConversionFunctions {
    @JvmField val colorToVector: Any? = null
}

object ComposeHelpers {
    /**
     * Does nothing: the effect never runs and nothing is disposed, unlike Compose's
     * DisposableEffect, which runs the effect and calls its onDispose when the key changes or the
     * call leaves the composition.
     */
    @JvmStatic fun disposableEffect(key: Any?, effect: EffectFunction, composer: ComposerEngine) {}
}

class TransitionSpecs {
    fun specFor(segment: TransitionSegment, composer: ComposerEngine, changed: Int): Any = FiniteSpec()

    companion object {
        @JvmField val defaultSpec = TransitionSpecs()
    }
}

object AnimationFactory {
    class Animation(@JvmField val valueState: MutableState<Any?>)

    @JvmStatic fun tweenSpec(durationMillis: Int, easing: Any?, defaults: Int) = FiniteSpec()

    /**
     * Start, spec and converter are ignored: the state holds end from the first frame and never
     * moves, where Compose animates from start to end along the spec.
     */
    @JvmStatic fun createAnimation(
        transition: StateTransition, start: Any?, end: Any?, spec: FiniteSpec, converter: ValueConverter,
        composer: ComposerEngine
    ) = Animation(ComposeUtil.mutableStateOf(end, EqualityPolicy.INSTANCE))
}

interface ContentSlot {
    fun draw(progress: Float, labelColor: ColorValue, contentColor: ColorValue, hint: Float, alpha: Float,
             composer: ComposerEngine, changed: Int)
}

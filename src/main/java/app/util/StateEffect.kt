package app.util

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The records dialog's refresh: bumps its counter every second while it is open, so records, session and count are read again. */
class StateEffect(private val counter: MutableState<Any?>, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        while (true) {
            delay(1000)
            counter.value = (counter.value as Int) + 1
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

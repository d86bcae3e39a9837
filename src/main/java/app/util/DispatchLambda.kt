/*
 * Suspending block that awaits the captured action once and completes with Unit, ignoring the
 * scope argument; invoke runs a fresh copy from create, so each invocation keeps its own label.
 */
package app.util

import kotlin.coroutines.Continuation

/**
 * Coroutine body that awaits the given action.
 */
class DispatchLambda(val action: ConfigKey, completion: Continuation<Unit>?) : SuspendLambda(2, completion), ContentBuilder<CoroutineScope?, Continuation<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DispatchLambda(this.action, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DispatchLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                label = 1
                // Setting label to 1 first means a later resume only rethrows a failure from await
                // and then returns Unit, without awaiting again.
                if (action.await(this) === suspended) return suspended
            }
            1 -> CoroutineUtilsKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    var label: Int = 0
}

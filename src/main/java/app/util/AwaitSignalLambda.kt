/*
 * Suspending block that waits once on the owner's ticker and then completes with Unit; invoke runs
 * a fresh copy made by create, so each call starts at label 0.
 */
package app.util

import kotlin.coroutines.Continuation

class AwaitSignalLambda(val owner: Scheduler, completion: Continuation<Unit>?) : SuspendLambda(2, completion), ContentBuilder<CoroutineScope?, Continuation<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AwaitSignalLambda(this.owner, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AwaitSignalLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                val signalSource = owner.ticker
                label = 1
                // Label is set to 1 before the call so that, if tick suspends, the resume
                // re-enters at the branch that only checks the result.
                if (signalSource.tick(null, this) === suspended) return suspended
            }
            1 -> CoroutineUtilsKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    var label: Int = 0
}

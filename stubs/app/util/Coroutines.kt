// Stands in for the stdlib's coroutine internals (Continuation, ContinuationImpl, SuspendLambda, SafeContinuation, CoroutineSingletons) under the fragments' names.
package app.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

interface Continuation : kotlin.coroutines.Continuation<Any?>

interface ContinuationRef : Continuation

/** A suspend function's state machine: each resume runs invokeSuspend and hands a final result to [completion]. */
abstract class BaseContinuation(@JvmField val completion: kotlin.coroutines.Continuation<*>?) : Continuation {
    override val context: CoroutineContext get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        // A failed result throws here, and an exception from invokeSuspend escapes resumeWith;
        // Kotlin's BaseContinuationImpl hands the failure to invokeSuspend and resumes completion
        // with any exception thrown.
        val next = invokeSuspend(result.getOrThrow())
        if (next !== CoroutineState.COROUTINE_SUSPENDED) (completion as kotlin.coroutines.Continuation<Any?>).resume(next)
    }

    abstract fun invokeSuspend(result: Any?): Any?
}

abstract class ContinuationBase(completion: kotlin.coroutines.Continuation<*>?) : BaseContinuation(completion)

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<*>?) : BaseContinuation(completion)

abstract class SuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : BaseContinuation(completion) {
    abstract fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit>
}

abstract class RetryingSuspendLambda(completion: kotlin.coroutines.Continuation<*>?) : SuspendLambda(2, completion)

object CoroutineState {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    val UNDECIDED = Any()
}

interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** A continuation resumed once by whoever replaces it (SafeContinuation's role). */
class PendingJob(state: Any?, private val delegate: kotlin.coroutines.Continuation<Unit>) : kotlin.coroutines.Continuation<Unit> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<Unit>) = delegate.resumeWith(result)

    /**
     * Always suspended, even after a resume, where SafeContinuation returns the result already
     * given.
     */
    fun awaitResult(): Any? = CoroutineState.COROUTINE_SUSPENDED
}

interface PendingSink

interface SuspendTarget {
    fun runSuspending(continuation: Continuation): Any?
}

interface PanelViewModel {
    fun run(continuation: Continuation): Any?
}

object UtilsBase {
    @JvmStatic
    fun awaitResult(scope: Any?, state: Any?, block: Any?, pass: Any?, continuation: Continuation): Any? = null
}

/** Function2's shape with its argument types (Java lambda classes already implement kotlin.Function through Lambda). */
interface ContentBuilder<in P1, in P2> {
    fun invoke(p1: P1, p2: P2): Any?
}

/** Function2's shape for function references (FunctionReferenceImpl already implements kotlin.Function raw). */
interface Callback2 {
    fun invoke(first: Any?, second: Any?): Any?
}

/*
 * Suspending block that loops over events from a CoroutineValue and maps whether each event has
 * content to a Boolean for the sink. create stores the argument in sequence, and each resume
 * re-reads that field, so the loop carries on across suspensions. It ends only by throwing;
 * otherwise it returns COROUTINE_SUSPENDED to its caller.
 */
package app.util

import kotlin.coroutines.Continuation

/**
 * Endlessly awaits events in the [SourceMode.Initial] pass and hands `!Flows.isEmpty(event)` to [sink].
 */
class RepeatCheckLambda(val sink: Mapper, completion: Continuation<Unit>?) : RetryingSuspendLambda(completion), ContentBuilder<CoroutineValue?, Continuation<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = RepeatCheckLambda(this.sink, completion as Continuation<Unit>)
        // The argument is kept on the new instance because invokeSuspend reads it from this field,
        // not from a parameter.
        block.sequence = value
        return block
    }

    override fun invoke(p1: CoroutineValue?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RepeatCheckLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val block: CoroutineValue
        when (label) {
            0 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                block = sequence as CoroutineValue
                this.sequence = block
                this.label = 1
                result = block.awaitEvent(SourceMode.Initial, this)
                if (result === suspended) return suspended
            }
            1 -> {
                block = sequence as CoroutineValue
                CoroutineUtilsKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            // isEmpty holds the negation of Flows.isEmpty, so an event with content sends true to
            // the sink.
            val isEmpty = !Flows.isEmpty(result as SourceEvent)
            sink.map(isEmpty)
            val initialBlock = SourceMode.Initial
            this.sequence = block
            this.label = 1
            result = block.awaitEvent(initialBlock, this)
            if (result === suspended) break
        }
        return suspended
    }

    var label: Int = 0
    var sequence: Any? = null
}

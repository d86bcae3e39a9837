// Stands in for kotlinx.coroutines' flow internals (AbstractFlow, FusibleFlow, CoroutineContext, Symbol, transformLatest's parts) under the fragments' names.
package app.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike kotlinx.coroutines' AbstractFlow, this base declares no collect or collectSafely, so
 * nothing can be collected through it.
 */
abstract class FlowBase

interface FusedChannel

interface Fusible : FusedChannel {
    fun fuse(context: TaskContext, capacity: Int, onBufferOverflow: Int): FusedChannel
}

interface TaskContext : ContextChain {
    fun plus(context: TaskContext): TaskContext
}

object EmptyTaskContext : TaskContext {
    override fun plus(context: TaskContext) = context

    override fun plus(context: ContextChain) = context

    override fun minusKey(key: Listable) = this

    override fun get(key: Listable): ContextEntry? = null

    override fun fold(initial: Any?, operation: ContentBuilder<Any?, ContextEntry>) = initial
}

class Marker(val kind: Int, val symbol: String)

class ArrayNode(@JvmField val index: Int)

@JvmField val NO_VALUE = Marker(0, "NO_VALUE")

typealias ActionRequest = FlowCollector<Any?>

interface UnfollowFlowCollector {
    val flow: Flow<Any?>
    val block: suspend (ActionRequest, Any?) -> Unit
}

class SupersededException(val code: Int) : CancellationException()

/*
 * Collects the source's interactions, cast to SharedEventSource, into an EventListCollector given
 * a new empty list and the sink.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

internal class ItemCollector(
    private val source: EventSource,
    private val sink: ValueHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val m = ArrayList<Any?>()
        (source as SharedEventSource).interactions.collect(EventListCollector(m, sink, 2))
    }
}

/*
 * Starts the given task when invoked; the scope argument is not read.
 */
package app.util

import kotlinx.coroutines.CoroutineScope

internal class StartCollector(
    private val flow: StartableTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flow.start()
    }
}

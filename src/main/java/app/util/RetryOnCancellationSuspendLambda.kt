/*
 * Keeps running action on item and waiting for it until the context ends, and rethrows a
 * cancellation only after the context itself has become inactive.
 */
package app.util

import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/**
 * 上下文活跃期间反复执行 action 并等待 item；被取消时若上下文仍活跃则等待后继续，否则抛出。
 */
suspend fun retryOnCancellation(context: CoroutineContext, action: suspend (CoroutineValue) -> Unit, item: CoroutineValue) {
    while (context.isActive) {
        try {
            action(item)
            awaitValue(item)
        } catch (cause: java.util.concurrent.CancellationException) {
            if (!context.isActive) throw cause
            awaitValue(item)
        }
    }
}

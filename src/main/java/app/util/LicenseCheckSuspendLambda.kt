package app.util

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.licenseCheck(worker: suspend (CoroutineScope, CompletionCallback) -> Unit, callback: CompletionCallback) {
    // Passes this scope and the callback straight to worker.
    worker(this, callback)
}

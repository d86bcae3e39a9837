package app.util

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.licenseCheck(worker: ContentColor, callback: CompletionCallback) {
    // Passes this scope and the callback straight to worker.execute.
    worker.execute(this, callback)
}

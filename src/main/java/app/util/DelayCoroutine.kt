/*
 * Passes the key and the configured delay, wrapped as DelayMillis, to the repository function.
 */
package app.util

internal suspend fun delayCoroutine(repository: suspend (ConfigKey, DelayMillis) -> Unit, key: ConfigKey, delayConfig: DelayConfig) {
    val millis = delayConfig.millis
    repository.invoke(key, DelayMillis(millis))
}

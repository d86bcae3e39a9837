package app.util

internal suspend fun delayCoroutine(repository: ContentColor, key: ConfigKey, delayConfig: DelayConfig) {
    val millis = delayConfig.millis
    repository.invoke(key, DelayMillis(millis))
}

package app.util

internal suspend fun syncCoroutine(source: SyncSource, options: SyncOptions) {
    CollectionUtilsKt.withScope(
        ChannelSyncBlock(source, options, null)
    )
}

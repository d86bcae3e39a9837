/*
 * Runs ChannelSyncBlock in a new coroutine scope, returning only after it and any children finish.
 */
package app.util

internal suspend fun syncCoroutine(source: SyncSource, options: SyncOptions) {
    kotlinx.coroutines.coroutineScope(
        ChannelSyncBlock(source, options, null)
    )
}

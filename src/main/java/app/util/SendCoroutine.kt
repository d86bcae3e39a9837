/*
 * Forwards the action and payload to the store's block and suspends until it returns.
 */
package app.util

internal suspend fun sendCoroutine(store: UnfollowFlowCollector, action: ActionRequest, payload: Any?) {
    store.block.invoke(action, payload)
}

/*
 * Calls the owner's onRefresh and passes the owner itself as the argument.
 */
package app.util

internal suspend fun refreshCoroutine(owner: RefreshSource) {
    owner.onRefresh(owner)
}

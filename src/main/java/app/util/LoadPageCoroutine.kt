/*
 * Asks the owner's scroll state to run a LoadPageBlock for pageIndex at default scroll priority.
 */
package app.util

internal suspend fun loadPageCoroutine(owner: PageHost, pageIndex: Int) {
    val state = owner.state
    state.scroll(
        ScrollPriority.Default,
        LoadPageBlock(state, pageIndex, 0, null)
    )
}

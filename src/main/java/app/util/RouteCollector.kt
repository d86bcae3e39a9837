/*
 * Runs awaitEachGesture on the route with a pager collect task built from the settings, the
 * handler and the node's view configuration.
 */
package app.util

internal class RouteCollector(
    private val factory: GestureSettings,
    private val handler: GestureHandler,
) : suspend (GestureScope) -> Unit {
    override suspend operator fun invoke(route: GestureScope) {
        // The cast throws unless the route is a GestureNode.
        val node = route as GestureNode
        awaitEachGesture(
            route,
            pagerCollectTask(
                factory,
                SlotState(requireLayoutNode(node).viewConfiguration),
                handler,
            ),
        )
    }
}

// Stands in for Compose ui's Modifier.Node internals (node chain, delegates, semantics and selection nodes, requireLayoutNode) under the fragments' names.
@file:JvmName("ImageUtilsKt")

package app.util

/** Modifier.Node: its kind bits, the next node in the chain and the node it stands for. */
abstract class BaseModifier {
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField var child: ModifierNode? = null
    @JvmField var node: ModifierNode? = null

    open fun onAttach() {}
}

/**
 * Throws for every node, attached or not, unlike Compose's requireLayoutNode, which returns the
 * layout node of an attached node.
 */
fun requireLayoutNode(node: Any): androidx.compose.ui.node.a = error("Cannot obtain node coordinator. Is the Modifier.Node attached?")

/** The layout node's chain of modifier nodes (NodeChain), from its head [e]. */
class ModifierChain {
    @JvmField var e: ModifierNode? = null
}

interface SelfProvider {
    fun self(value: Any?): Any?
}

interface ModifierDelegate

interface DelegateNode

interface SemanticsNodeModifier

open class DelegatingModifierNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

class NodeVector(content: Array<ModifierNode?>) : ArrayList<ModifierNode>()

class SemanticsConfig

class SemanticsTreeNode(node: ModifierNode?, mergingEnabled: Boolean, layoutNode: androidx.compose.ui.node.a, config: SemanticsConfig)

interface SelectionState

interface SelectionRange : SelectionState

interface SelectionListener {
    fun setSelection(value: SelectionRange)
}

interface SelectionDispatcher {
    fun dispatch(value: SelectionRange)
}

interface NodeKey

class NodeBoundary(@JvmField val values: Array<Any?>)

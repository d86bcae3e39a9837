/*
 * Searches a layout node's modifier chain for the first SemanticsNodeModifier and returns a
 * SemanticsTreeNode built from that node's node field, the layout node and a new SemanticsConfig.
 * The walk starts at the chain head, examines only nodes whose kindSet has bit 8, and descends
 * into delegating nodes with an explicit stack instead of recursion.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierNodeFinder {
    public final androidx.compose.ui.node.a node;

    public ModifierNodeFinder(androidx.compose.ui.node.a node) {
        this.node = node;
    }

    /** Finds the first semantics modifier node of the layout node and wraps it as the root node. */
    public final SemanticsTreeNode findRoot() {
        androidx.compose.ui.node.a layoutNode = node;
        ModifierNode head = layoutNode.C.e;
        // If the head's childKindSet lacks bit 8, the search is skipped; the same test on each
        // visited node ends the walk early.
        int childKinds = head.childKindSet & 8;
        ModifierNode found = null;
        if (childKinds != 0) {
            search:
            for (ModifierNode current = head; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    ModifierNode candidate = current;
                    NodeVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsNodeModifier) {
                            found = candidate;
                            break search;
                        }
                        if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingModifierNode) {
                            ModifierNode delegate = ((DelegatingModifierNode) candidate).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // The first matching delegate becomes the next candidate. From
                                    // the second match on, that candidate and each further match
                                    // are pushed onto the stack instead.
                                    if (++matches == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // Exactly one match: continue straight with that delegate, leaving the
                            // stack untouched.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // No match or several matches: take the next entry from the stack. The
                        // inner loop ends when popOrNull gives null.
                        candidate = RuntimeHelpers.popOrNull(stack);
                    }
                }
                if ((current.childKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // Throws if no such node was found, so this must only be called on a layout node that has
        // one.
        Intrinsics.checkNotNull(found);
        ModifierNode rootNode = ((ModifierNode) (SemanticsNodeModifier) found).node;
        SemanticsConfig config = new SemanticsConfig();
        return new SemanticsTreeNode(rootNode, false, layoutNode, config);
    }
}

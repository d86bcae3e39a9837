// Stands in for Compose's ComposerImpl: one composition pass that keeps remembered values and nodes by their place in the group tree.
package app.util;

import java.util.ArrayList;
import java.util.Objects;

public class ComposerImpl implements ComposerEngine, ComposerHandleImpl, UiComposerImpl {
    /** Told when its remembered slot is dropped (Compose's RememberObserver.onForgotten). */
    public interface RememberObserver {
        void onForgotten();
    }

    /** A group of the slot tree, kept across passes: its key, remembered values, child groups and node. */
    public static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeUiNode node;

        public Group(int key) {
            this.key = key;
        }

        void dispose() {
            for (Object slot : slots) {
                forget(slot);
            }
            for (Group child : children) {
                child.dispose();
            }
            slots.clear();
            children.clear();
            if (node != null) {
                node.dispose();
            }
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int child;
        int slot;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final int NODE = 125;
    /** The composer of the pass running now, if any. */
    static ComposerImpl current;

    public final NodeApplier applier = NodeApplier.INSTANCE;
    public boolean inserting;
    public int compoundKeyHash;
    public final bj view;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ComposeUiNode> nodes = new ArrayList<>();
    private boolean justRead;

    public ComposerImpl(bj view, Group root, ComposeUiNode rootNode, boolean fresh) {
        this.view = view;
        frames.add(new Frame(root, fresh, 0));
        rootNode.children.clear();
        nodes.add(rootNode);
        inserting = fresh;
        sync();
    }

    static void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    /** Lets a subclass mirror inserting and compoundKeyHash into fields of its own. */
    protected void sync() {
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    public void startReplaceableGroup(int key) {
        Frame f = top();
        ArrayList<Group> children = f.group.children;
        Group group = null;
        for (int i = f.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                while (i-- > f.child) {
                    children.remove(f.child).dispose();
                }
                group = children.get(f.child);
                break;
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            children.add(f.child, group = new Group(key));
        }
        f.child++;
        frames.add(new Frame(group, f.inserting || fresh, compoundKeyHash));
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = f.inserting || fresh;
        justRead = false;
        sync();
    }

    public void startRestartGroup(int key) {
        startReplaceableGroup(key);
    }

    private void endCurrentGroup() {
        Frame f = frames.remove(frames.size() - 1);
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            children.remove(children.size() - 1).dispose();
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forget(slots.remove(slots.size() - 1));
        }
        compoundKeyHash = f.hash;
        inserting = !frames.isEmpty() && top().inserting;
        justRead = false;
        sync();
    }

    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endCurrentGroup();
        }
    }

    public RestartScope endRestartGroup() {
        endCurrentGroup();
        // A fresh scope on every call, never null, unlike Compose, which gives null when the group
        // read no state.
        return new RestartScope();
    }

    /** Ends the root group after the content ran. */
    void finish() {
        endCurrentGroup();
    }

    public Object rememberedValue() {
        Frame f = top();
        justRead = true;
        if (f.slot < f.group.slots.size()) {
            return f.group.slots.get(f.slot++);
        }
        f.group.slots.add(Constants.EMPTY);
        f.slot++;
        return Constants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        int at = justRead ? f.slot - 1 : f.slot++;
        if (at < slots.size()) {
            Object old = slots.set(at, value);
            if (old != value) {
                forget(old);
            }
        } else {
            slots.add(value);
        }
        justRead = false;
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            justRead = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            justRead = false;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** Skipping is always off: every pass runs every body. */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public void startReusableNode() {
        startReplaceableGroup(NODE);
    }

    public void createNode(yi factory) {
        top().group.node = factory.create();
        useNode();
    }

    public void useNode() {
        ComposeUiNode node = top().group.node;
        node.children.clear();
        currentNode().children.add(node);
        nodes.add(node);
    }

    public void endNode() {
        nodes.remove(nodes.size() - 1);
        endCurrentGroup();
    }

    public ComposeUiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Emits a node of the given kind in a group of its own; endEmit closes both. */
    ComposeUiNode emit(int kind) {
        startReplaceableGroup(kind);
        startReusableNode();
        if (inserting) {
            createNode(ComposeUiNode.constructor);
        } else {
            useNode();
        }
        ComposeUiNode node = currentNode();
        node.kind = kind;
        node.modifier = null;
        return node;
    }

    void endEmit() {
        endNode();
        endCurrentGroup();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return CompositionLocalMap.EMPTY;
    }

    public Object consume(o81 local) {
        return local.read(this);
    }
}

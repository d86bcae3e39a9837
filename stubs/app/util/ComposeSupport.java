// Stands in for Compose's inlined Layout steps (key-hash update, modifier materialization, group ends) and a string template helper.
package app.util;

import kotlin.jvm.functions.Function2;

public class ComposeSupport {
    /** ComposeUiNode.SetCompositeKeyHash as Layout inlines it. */
    public static void updateCompositeKeyHash(int keyHash, ej composer, int value, xi setter) {
        // Stores the hash and calls the setter on every pass, where Compose's inlined Layout does
        // both only while inserting or when the remembered hash differs.
        ComposerImpl c = (ComposerImpl) composer;
        c.updateRememberedValue(keyHash);
        setter.set(c.currentNode(), value);
    }

    /** Sets the node's modifier, then opens the content group. */
    public static void applyModifierContent(int changed, gi materializer, c51 updater, ej composer, int key) {
        materializer.invoke(updater, composer, changed);
        ((ComposerImpl) composer).startReplaceableGroup(key);
    }

    public static void endGroups(ej composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposerImpl c = (ComposerImpl) composer;
        c.end(first);
        c.end(second);
        c.end(third);
        c.end(fourth);
    }

    /** Box content, then the ends of the content group and the node. */
    public static void invokeContentAndEndBox(int changed, Function2 content, ej composer, boolean first, boolean second) {
        content.invoke(composer, changed);
        ComposerImpl c = (ComposerImpl) composer;
        c.end(first);
        c.end(second);
    }

    public static String joinCounts(String first, int count, String middle, int count2, String last) {
        return first + count + middle + count2 + last;
    }
}

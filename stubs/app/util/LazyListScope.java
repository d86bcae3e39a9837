// Stands in for Compose's LazyListScope: each item is composed when it is added.
package app.util;

public class LazyListScope {
    private final ComposerImpl composer;

    LazyListScope(ComposerImpl composer) {
        this.composer = composer;
    }

    /** content is called as (item scope, composer, changed); the key keeps the item's remembered values apart. */
    public void item(Object key, Object contentType, gi content) {
        composer.startReplaceableGroup(key == null ? 0 : key.hashCode());
        content.invoke(null, composer, 0);
        composer.end(false);
    }
}

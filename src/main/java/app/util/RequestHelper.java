/*
 * Adds one keyed item interval to a queue.
 */
package app.util;

public interface RequestHelper {

    // Adds a single interval holding the given key and content.
    static void enqueue(RequestHelper helper, String key, ComposableBlock content) {
        // The helper must be an ItemQueue. A null key leaves the key provider null, while a type
        // provider is always created. The content is wrapped in a composable block, and the
        // interval is added with a count argument of 1.
        ItemQueue queue = (ItemQueue) helper;
        ItemKeyProvider keyProvider = key != null ? new ItemKeyProvider(0, key) : null;
        ItemKeyProvider typeProvider = new ItemKeyProvider(1, null);
        ContentWrapper wrapper = new ContentWrapper(0, content);
        ComposableBlock block = new ComposableBlock(wrapper, true, -1010194746);
        ItemInterval interval = new ItemInterval(keyProvider, typeProvider, block);
        queue.intervals.addInterval(1, interval);
    }

}

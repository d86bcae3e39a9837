/*
 * Mutable builder over a persistent hash trie. Reads and edits go through the root held in
 * vectorSize, with this builder passed to each trie call as owner. modCount holds the entry count
 * and changeCount counts updateSize calls. put and remove clear operationResult, make the trie
 * call, then return whatever operationResult holds. build wraps the current root in a new
 * PersistentHashMap only when it differs from the last built map's node, and replaces the
 * ownership token so nodes now shared with that map are no longer treated as owned.
 */
package app.util

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DeltaCounter
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership

@Suppress("UNCHECKED_CAST")
open class PersistentMapBuilder(map: PersistentHashMap<Any?, Any?>) :
    MapView(), PersistentMap.Builder<Any?, Any?> {

    /**
     * Last built or initial map; build returns it again while the root is unchanged.
     */
    var map: PersistentHashMap<Any?, Any?>
    var ownership: MutabilityOwnership
    /**
     * Current root of the trie that every read and write uses.
     */
    var vectorSize: TrieNode<Any?, Any?>
    var operationResult: Any? = null
    /**
     * Advances on each updateSize call, including calls that set the same count.
     */
    var changeCount: Int = 0
    /**
     * Current number of entries, set from map.size at start and replaced only through updateSize.
     */
    var modCount: Int

    override fun build(): PersistentHashMap<Any?, Any?> {
        var tmp = this.map
        // Identity check: an unchanged root means no edit replaced it, so the previous map is
        // reused.
        if (this.vectorSize !== tmp.node) {
            this.ownership = MutabilityOwnership()
            tmp = PersistentHashMap(this.vectorSize, this.modCount)
        }
        this.map = tmp
        return tmp
    }

    override fun containsKey(key: Any?): Boolean {
        // A null key hashes to 0; the lookup starts at shift 0, the root level.
        return this.vectorSize.containsKey(if (key != null) key.hashCode() else 0, key, 0)
    }

    override fun get(key: Any?): Any? {
        return this.vectorSize.get(if (key != null) key.hashCode() else 0, key, 0)
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        var from = from
        if (from is PersistentHashMap<*, *>) {
            val builder = DeltaCounter()
            builder.count = 0
            val size = this.modCount
            val aVar = this.vectorSize
            val bVar = from.node as TrieNode<Any?, Any?>
            this.vectorSize = aVar.mutablePutAll(bVar, 0, builder, this)
            // The counter is subtracted as keys already present; e.g. 5 entries plus 3 incoming
            // with a count of 2 gives 6.
            val sizeDelta = from.size + size - builder.count
            // updateSize runs only when the count changes, so changeCount stays put if no key was
            // new.
            if (size != sizeDelta) {
                updateSize(sizeDelta)
            }
            return
        }
        // Another builder is built first so its trie can be merged node by node below.
        if (from is PersistentMapBuilder) {
            from = from.build()
        }
        if (from is PersistentHashMap<*, *>) {
            val builder2 = DeltaCounter()
            builder2.count = 0
            val size2 = this.modCount
            val aVar2 = this.vectorSize
            val bVar2 = from.node as TrieNode<Any?, Any?>
            this.vectorSize = aVar2.mutablePutAll(bVar2, 0, builder2, this)
            val sizeDelta2 = from.size + size2 - builder2.count
            if (size2 != sizeDelta2) {
                updateSize(sizeDelta2)
            }
            return
        }
        // Any other map type falls back to the inherited putAll.
        super.putAll(from)
    }

    final override fun put(key: Any?, value: Any?): Any? {
        this.operationResult = null
        this.vectorSize = this.vectorSize.mutablePut(if (key != null) key.hashCode() else 0, key, value, 0, this)
        return this.operationResult
    }

    override fun remove(key: Any?): Any? {
        this.operationResult = null
        val tmp = this.vectorSize.mutableRemove(if (key != null) key.hashCode() else 0, key, 0, this)
        // A null result stands for an empty trie, so the root is reset to the shared empty node.
        this.vectorSize = (if (tmp == null) TrieNode.EMPTY else tmp) as TrieNode<Any?, Any?>
        return this.operationResult
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = this.modCount
        val tmp = this.vectorSize.mutableRemove(if (key != null) key.hashCode() else 0, key, value, 0, this)
        this.vectorSize = (if (tmp == null) TrieNode.EMPTY else tmp) as TrieNode<Any?, Any?>
        // True only if the entry count changed during the trie call.
        return oldSize != this.modCount
    }

    fun updateSize(newModCount: Int) {
        this.modCount = newModCount
        this.changeCount++
    }

    final override fun clear() {
        this.vectorSize = TrieNode.EMPTY as TrieNode<Any?, Any?>
        // Goes through updateSize so changeCount also advances.
        updateSize(0)
    }

    /**
     * Starts from the given map's root and size, keeping map so build can return it unchanged if
     * no edit replaces the root.
     */
    init {
        this.map = map
        this.ownership = MutabilityOwnership()
        this.vectorSize = map.node
        this.modCount = map.size
    }
}

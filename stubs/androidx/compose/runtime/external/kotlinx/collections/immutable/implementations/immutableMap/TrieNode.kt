// Stands in for kotlinx.collections.immutable's hash trie (TrieNode, PersistentHashMap) inside Compose runtime.
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DeltaCounter
import app.util.PersistentMapBuilder

interface TrieNode<K, V> {
    fun containsKey(keyHash: Int, key: K, shift: Int): Boolean

    fun get(keyHash: Int, key: K, shift: Int): V?

    fun mutablePutAll(otherNode: TrieNode<K, V>, shift: Int, counter: DeltaCounter, mutator: PersistentMapBuilder): TrieNode<K, V>

    fun mutablePut(keyHash: Int, key: K, value: V, shift: Int, mutator: PersistentMapBuilder): TrieNode<K, V>

    fun mutableRemove(keyHash: Int, key: K, shift: Int, mutator: PersistentMapBuilder): TrieNode<K, V>?

    fun mutableRemove(keyHash: Int, key: K, value: V, shift: Int, mutator: PersistentMapBuilder): TrieNode<K, V>?

    companion object {
        // Null, unlike the library's empty node.
        val EMPTY: TrieNode<Nothing, Nothing>? = null
    }
}

/**
 * Map calls besides size ignore node and find nothing.
 */
class PersistentHashMap<K, V>(val node: TrieNode<K, V>, override val size: Int) : PersistentMap<K, V>, Map<K, V> by emptyMap()

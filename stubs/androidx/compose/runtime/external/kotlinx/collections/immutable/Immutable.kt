// Stands in for the kotlinx.collections.immutable copy inside Compose runtime (PersistentMap, PersistentHashMap, TrieNode, DeltaCounter, MutabilityOwnership), members PersistentMapBuilder calls.
package androidx.compose.runtime.external.kotlinx.collections.immutable

interface PersistentMap<K, V> : Map<K, V> {
    interface Builder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}

// Stands in for androidx.collection's index-based iterator parts and the stdlib's mutable-collection markers and map views under the fragments' names.
package app.util

import kotlin.jvm.internal.markers.KMutableIterator
import kotlin.jvm.internal.markers.KMutableMap

interface MutableIteratorMarker : KMutableIterator

interface MutableMapMarker : KMutableMap

class ArrayIndexIterator(@JvmField val kind: Int, @JvmField val target: Any?, size: Int) : IndexedElementIterator(size)

interface IndexedMap {
    fun keyAt(index: Int): Any?

    fun valueAt(index: Int): Any?

    fun removeAt(index: Int): Any?
}

abstract class IndexedSet(@JvmField val values: Array<Any?>) {
    abstract fun removeAt(index: Int): Any?
}

/**
 * The builder argument is ignored, so this set starts empty and never shows the builder's entries,
 * unlike a live map view.
 */
class EntriesView(builder: PersistentMapBuilder) : HashSet<Any?>()

class KeysView(builder: PersistentMapBuilder) : HashSet<Any?>()

class ValuesView(builder: PersistentMapBuilder) : ArrayList<Any?>()

class MapBuilder(map: LinkedHashMap<Any?, Any?>)

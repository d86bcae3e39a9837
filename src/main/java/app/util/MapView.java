package app.util;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * MapView：Map 的抽象基类。
 *
 * entrySet、keySet、values 返回以 PersistentMapBuilder 为底的视图，
 * size 读取 PersistentMapBuilder 的计数。
 */
public abstract class MapView extends AbstractMap implements Map, MutableMapMarker {

    /**
     * Returns the set of all entries in the map.
     */
    @Override
    public final Set entrySet() {
        // Every subclass must be a PersistentMapBuilder, because these methods cast this and would
        // otherwise throw ClassCastException. Each call returns a new view backed by the builder.
        PersistentMapBuilder builder = (PersistentMapBuilder) this;
        return new EntriesView(builder);
    }

    /**
     * Returns the set of all keys in the map.
     */
    @Override
    public final Set keySet() {
        PersistentMapBuilder builder = (PersistentMapBuilder) this;
        return new KeysView(builder);
    }

    /**
     * Returns a collection of all values from this map.
     */
    @Override
    public final Collection values() {
        PersistentMapBuilder builder = (PersistentMapBuilder) this;
        return new ValuesView(builder);
    }

    @Override
    public final int size() {
        return ((PersistentMapBuilder) this).getModCount();
    }
}

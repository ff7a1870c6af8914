/*
 * Presents a Map through read-only views. Lookups, size, equality and text come straight from the
 * wrapped map. Entries, keys and values are wrapped anew on each access in ReadOnlyEntrySet,
 * ReadOnlySet and ReadOnlyCollection, so changes to the underlying map show through.
 */
package app.readonly

class ReadOnlyMap<K, V>(private val map: Map<K, V>) : Map<K, V> {
    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = ReadOnlyEntrySet(map.entries)

    override fun equals(other: Any?): Boolean {
        return map == other
    }

    override fun get(key: K): V? {
        return map[key]
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override val keys: Set<K>
        get() = ReadOnlySet(map.keys)

    override val size: Int
        get() = map.size

    override fun toString(): String {
        return map.toString()
    }

    override val values: Collection<V>
        get() = ReadOnlyCollection(map.values)

}

/*
 * Forwards key and value reads to the wrapped map entry.
 */
package app.readonly

class ReadOnlyMapEntry<K, V>(private val delegate: Map.Entry<K, V>) : Map.Entry<K, V> {
    override val key: K
        get() = delegate.key

    override val value: V
        get() = delegate.value
}

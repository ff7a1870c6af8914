/*
 * Wraps a map's entry set as a Set, and iteration goes through s1_2 over the delegate's iterator.
 */
package app.readonly

import androidx.datastore.preferences.protobuf.s1_2

class ReadOnlyEntrySet<K, V>(private val delegate: Set<Map.Entry<K, V>>) : ReadOnlyCollection<Map.Entry<K, V>>(delegate), Set<Map.Entry<K, V>> {
    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return s1_2(delegate.iterator())
    }

}

// Stands in for an R8-renamed read-only iterator of the shaded protobuf runtime (not in the served
// datastore-preferences-core): iteration goes to the wrapped iterator; it offers no remove.
package androidx.datastore.preferences.protobuf

class s1_2<T>(private val delegate: Iterator<T>) : Iterator<T> by delegate

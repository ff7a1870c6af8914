// Stands in for protobuf-kotlin's read-only collection wrapper (internal in the served
// protobuf-kotlin-lite), which the wrappers in app.readonly extend: every read goes to the delegate.
package app.readonly

open class ReadOnlyCollection<E>(private val delegate: Collection<E>) : Collection<E> by delegate

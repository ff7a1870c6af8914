/*
 * Gives a ReadOnlyCollection the Set type without adding members of its own.
 */
package app.readonly

class ReadOnlySet<E>(delegate: Collection<E>) : ReadOnlyCollection<E>(delegate), Set<E>

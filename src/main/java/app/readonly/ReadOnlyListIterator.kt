/*
 * Forwards every traversal call to the wrapped ListIterator, whose position it shares. The Kotlin
 * ListIterator type offers no set, add or remove.
 */
package app.readonly

class ReadOnlyListIterator<E>(private val delegate: ListIterator<E>) : ListIterator<E> {
    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun hasPrevious(): Boolean {
        return delegate.hasPrevious()
    }

    override fun next(): E {
        return delegate.next()
    }

    override fun nextIndex(): Int {
        return delegate.nextIndex()
    }

    override fun previous(): E {
        return delegate.previous()
    }

    override fun previousIndex(): Int {
        return delegate.previousIndex()
    }

}

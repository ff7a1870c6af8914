package app.util.unsigned

/**
 * Walks from first toward last by step in unsigned order. It ends only on a value exactly equal to
 * last, so last must be reachable by whole steps from first.
 */
class ULongRangeIterator(first: Long, last: Long, step: Long) : Iterator<ULong> {
    /** The last element of the sequence that this iterator traverses. */
    private val last = last

    /** The step of the arithmetic progression this iterator traverses. */
    private val step = step

    /**
     * The comparison is unsigned, so -1L counts as greater than 0L.
     */
    private var more = if (step > 0) first.toULong().compareTo(last.toULong()) <= 0 else first.toULong().compareTo(last.toULong()) >= 0
    private var nextValue = if (more) first else last

    override fun hasNext(): Boolean = more

    override fun next(): ULong {
        val value = nextValue
        if (value == last) {
            // After last has been returned once, another call throws.
            if (!more) throw kotlin.NoSuchElementException()
            more = false
        }
        else {
            nextValue += step
        }
        return value.toULong()
    }

}

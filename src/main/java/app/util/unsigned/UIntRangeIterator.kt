package app.util.unsigned

/**
 * Walks from first toward last by step in unsigned order. It stops only when a value equals last
 * exactly, so last must be reachable. Example: 1, 4, 7 for first 1, last 7, step 3.
 */
class UIntRangeIterator(first: Int, last: Int, step: Int) : Iterator<UInt> {
    /** The last element of the sequence that this iterator traverses. */
    private val last = last

    /** The step of the arithmetic progression this iterator traverses. */
    private val step = step

    /**
     * The comparison is unsigned, so -1 counts as greater than 0.
     */
    private var more = if (step > 0) first.toUInt().compareTo(last.toUInt()) <= 0 else first.toUInt().compareTo(last.toUInt()) >= 0
    private var nextValue = if (more) first else last

    override fun hasNext(): Boolean = more

    override fun next(): UInt {
        val value = nextValue
        if (value == last) {
            // After last has been returned once, another call throws.
            if (!more) throw kotlin.NoSuchElementException()
            more = false
        }
        else {
            nextValue += step
        }
        return value.toUInt()
    }

}

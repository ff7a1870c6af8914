// Stands in for the Kotlin standard library's internal ArrayAsCollection (an array seen as a
// collection), which is not reachable from outside the library.
package arrays

/**
 * isVarargs is stored but never read here, where the library reads it when turning the values into
 * an array.
 */
class ArrayCollection<T>(private val values: Array<out T>, val isVarargs: Boolean) : AbstractCollection<T>() {
    override val size: Int get() = values.size

    override fun iterator(): Iterator<T> = values.iterator()
}

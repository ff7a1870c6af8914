// Stands in for the Kotlin standard library's internal ArraysUtilJVM (a list view of an array),
// which is not reachable from outside the library.
package arrays

object ArrayViews {
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}

// Stands in for an R8-merged string helper of a library, which no served library exposes.
package text

object Messages {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value
}

/*
 * Pairs a fixed flag set with a mutable, insertion-ordered cache; EMPTY is one shared instance, so
 * its cache is shared by every user.
 */
package app.state

class FlagStore(
    val flags: Set<Any>
) {
    val cache = LinkedHashMap<Any, Any>()

    companion object {
        val EMPTY = FlagStore(emptySet())
    }
}

// Stands in for kotlinx.coroutines' internal continuation state markers, which are not reachable
// from outside the library.
package tasks

object TaskStates {
    @JvmField
    val INITIAL = Any()
}

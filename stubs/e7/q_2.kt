// Stand-in for the data-transport transport (e7.q_2): [a] builds an event at a priority.
package e7

class q_2(@JvmField val a: EventSource) {
    fun interface EventSource {
        fun c(priority: b7.d_2): Any?
    }
}

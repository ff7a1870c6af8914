// Stand-in for the data-transport logging helper (vi.m0_2): the log tag for a name.
package vi

object m0_2 {
    @JvmStatic
    fun i(name: String): String = "TransportRuntime.$name"
}

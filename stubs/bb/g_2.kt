// Stand-in for an obfuscated SDK internal (bb.g_2) that a merged runnable calls; it does nothing here.
package bb

class g_2 {
    fun h(name: String?, params: List<String>?) {}
}

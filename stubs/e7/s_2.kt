// Stand-in for the data-transport runtime (e7.s_2): its uploader [d] drops every event here.
package e7

class s_2 {
    @JvmField
    val d = Uploader()

    class Uploader {
        fun a(event: Any?, attempt: Int) {}
    }

    companion object {
        private val instance = s_2()

        @JvmStatic
        fun a(): s_2 = instance
    }
}

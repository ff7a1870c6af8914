// Stands in for AndroidX Lifecycle's empty CreationExtras as the decompiled extras.MutableExtras
// names it.
package extras

class DefaultExtras : Extras() {
    companion object {
        @JvmField
        val EMPTY = DefaultExtras()
    }
}

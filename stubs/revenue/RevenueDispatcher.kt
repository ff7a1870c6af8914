// Stands in for an ads revenue-tracking SDK's dispatcher (not served): no ads, so there is nothing to prepare.
package revenue

object RevenueDispatcher {
    @JvmStatic
    fun prepare() {
    }
}

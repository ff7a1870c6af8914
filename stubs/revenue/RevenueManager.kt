// Stands in for an ads revenue-tracking SDK's manager (not served): no ads, so no revenue is tracked.
package revenue

class RevenueManager private constructor() {
    companion object {
        @JvmStatic
        val instance = RevenueManager()
    }
}

package app.create.ui

import android.net.wifi.ScanResult
import android.view.View

class WifiResultsFilter(
    private val results: ArrayList<ScanResult>,
    private val fragment: WifiScanFragment,
) {

    fun filterResults() {
        // Filter out results with no SSID
        val filteredResults = results.filter { it.SSID.isNotEmpty() }

        // Submit filtered list to adapter safely
        fragment.adapter?.submitList(filteredResults)

        // Hide loading indicator
        fragment.setLoadingVisibility(View.GONE)
    }
}

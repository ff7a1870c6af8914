/*
 * Builds a screen listing nearby Wi-Fi networks so one can be picked. setupViews shows the loading
 * indicator and creates the adapter. Scan results arrive through firstView of the activity-scoped
 * view model. WifiResultsFilter drops entries with an empty SSID, submits the rest and hides the
 * indicator. Picking an item posts an empty REQUEST_KEY result, stores the ScanResult in colorLive
 * and closes the screen.
 */
package app.create.ui

import android.net.wifi.ScanResult
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import navigation.navigateUp
import app.ui.binding.FragmentScanWifiBinding
import app.viewholder.WifiResultAdapter
import app.widget.LoadingDialog
import app.widget.TopBarController
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class WifiScanFragment : HiltSheetFragment<FragmentScanWifiBinding>() {

    override fun observeViewModel() {
        // Null values are ignored, so the list and indicator stay as they are until a non-null
        // result list arrives.
        viewModel.firstView.observe(this) { results ->
            if (results != null) {
                @Suppress("UNCHECKED_CAST")
                WifiResultsFilter(results as ArrayList<ScanResult>, this).filterResults()
            }
        }
    }

    val viewModelDelegate = activityViewModels<CreateBarCodeViewModel>()
    private val viewModel: CreateBarCodeViewModel by viewModelDelegate
    override fun createView(): FragmentScanWifiBinding {
        return FragmentScanWifiBinding.inflate(layoutInflater)
    }

    private val toolbarHelper = TopBarController()
    /**
     * This is the longest time the loading indicator stays up when no results come in.
     */
    private val timeoutMillis = 10_000L
    private val handler = Handler(Looper.getMainLooper())

    internal var adapter: WifiResultAdapter? = null
    private var loadingDialog: LoadingDialog? = null
    override fun bindListeners() {

        toolbarHelper.setBackAction(requireActivity(), viewLifecycleOwner) {
            navigateUp()
        }

        adapter?.onItemClick = { scanResult ->
            setFragmentResult(
                REQUEST_KEY, bundleOf()
            )
            // The Wi-Fi form fills its network name from this (CreateFragmentHandler kind 2).
            viewModel.colorLive.value = scanResult
            navigateUp()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarHelper.bind(binding.toolbar, requireActivity()).configure(
            title = getString(R.string.choose_wifi),
            startIcon = 0,
        )
        loadingDialog?.show()
        setLoadingVisibility(View.VISIBLE)
        adapter = WifiResultAdapter()
        binding.rvWifi.adapter = adapter
    }

    internal fun setLoadingVisibility(visibility: Int) {
        binding.loading.setVisibility(visibility)
        // Each call with VISIBLE posts another hide after timeoutMillis, and a call with GONE does
        // not cancel it. If the indicator is shown at 0 s, it is hidden by 10 s at the latest.
        if (visibility == View.VISIBLE) {
            binding.loading.indeterminateMode = true
            handler.postDelayed({
                setLoadingVisibility(View.GONE)
            }, timeoutMillis)
        }
    }
}

package app.barcode.history

import android.annotation.SuppressLint
import android.os.Bundle

import app.actions.FunctionObserver
import app.barcode.model.QrGroup
import androidx.lifecycle.viewModelScope
import app.history.tasks.LoadHistoryPage
import app.history.tasks.RemoveHistoryById
import app.ui.binding.FragmentBaseBarcodeBinding
import com.galtator.qrcode.barcodescanner.MainActivity
import events.HistoryChangedEvent
import events.RemoveBarcodeEvent
import org.greenrobot.eventbus.Subscribe as EventHandler
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.ViewFinder

class ScannedHistoryFragment : HiltFragmentAlt() {

    val isTopLevel: Boolean = true

    override fun shouldShowHeader(): Boolean = isTopLevel

    override fun observeViewModel() {
        getViewModel().apply {
            // Scanned items and messages are observed on the view lifecycle, so the observers
            // end with the view.
            scannedItems.observe(viewLifecycleOwner, FunctionObserver(20, ScannedHistoryLambda(this@ScannedHistoryFragment, 1)))
            messages.observe(viewLifecycleOwner, FunctionObserver(20, ScannedHistoryLambda(this@ScannedHistoryFragment, 2)))
        }
    }

    override fun setupListeners() {
        ViewFinder.onClick((binding as FragmentBaseBarcodeBinding).btnCreate, ScannedHistoryLambda(this, 0))
    }

    override fun initViews(bundle: Bundle?) {
        // The parent initializes first, then the first page loads with the current filter on the
        // IO dispatcher.
        super.initViews(bundle)
        getViewModel().apply {
            val currentFilter = this.filter
            viewModelScope.launch(Dispatchers.IO) { LoadHistoryPage(currentFilter) }
        }
    }

    /**
     * Type 0 marks this page, the scanned codes (it loads them), when sharing, unlike the created
     * codes' page's 1.
     */
    override fun onItemClicked(qrCode: QrGroup) {
        val listener = this.listener
        if (listener != null) {
            (listener as MainActivity).handleShareNavigation(0, qrCode)
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    override fun onRemoveBarcode(event: RemoveBarcodeEvent) {
        // A missing database barcode skips removal, but the event still reaches the parent
        // handler.
        val barcode = event.data.barcodeDb
        if (barcode != null) {
            getViewModel().apply {
                val items = this.scannedItems
                // Only this page's list is edited, removing the entry with this barcode's id on
                // the main thread, where the list is set.
                viewModelScope.launch { items.RemoveHistoryById(barcode.id) }
            }
        }
        super.onRemoveBarcode(event)
    }

    @SuppressLint("NotifyDataSetChanged")
    @EventHandler(threadMode = ThreadMode.MAIN)
    override fun onUpDateDataBarCode(event: HistoryChangedEvent) {
        // A change event reloads the page with the filter read now, so a filter changed since
        // startup applies.
        getViewModel().apply {
            val currentFilter = this.filter
            viewModelScope.launch(Dispatchers.IO) { LoadHistoryPage(currentFilter) }
        }
        // The parent handler is called after the reload is started, not after it finishes.
        super.onUpDateDataBarCode(event)
    }

}

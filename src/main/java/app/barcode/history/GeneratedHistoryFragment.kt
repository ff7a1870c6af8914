package app.barcode.history

import android.annotation.SuppressLint
import android.os.Bundle

import app.actions.FunctionObserver
import app.barcode.model.QrGroup
import app.ui.binding.FragmentBaseBarcodeBinding
import com.galtator.qrcode.barcodescanner.MainActivity
import events.HistoryChangedEvent
import events.RemoveBarcodeEvent
import org.greenrobot.eventbus.Subscribe as EventHandler
import org.greenrobot.eventbus.ThreadMode
import views.ViewFinder

class GeneratedHistoryFragment : HiltFragmentAlt() {

    val isTopLevel: Boolean = true

    override fun shouldShowHeader(): Boolean = isTopLevel

    override fun observeViewModel() {
        getViewModel().apply {
            // Generated items and messages are observed on the view lifecycle, so the observers
            // end with the view.
            generatedItems.observe(viewLifecycleOwner, FunctionObserver(20, GeneratedHistoryLambda(this@GeneratedHistoryFragment, 1)))
            messages.observe(viewLifecycleOwner, FunctionObserver(20, GeneratedHistoryLambda(this@GeneratedHistoryFragment, 2)))
        }
    }

    override fun setupListeners() {
        ViewFinder.setOnClick((binding as FragmentBaseBarcodeBinding).btnCreate, GeneratedHistoryLambda(this, 0))
    }

    override fun initViews(bundle: Bundle?) {
        // The parent initializes first, then the first page loads with the current filter on the
        // IO dispatcher.
        super.initViews(bundle)
        getViewModel().apply {
            val currentFilter = this.filter
            loadHistoryPaged(currentFilter)
        }
    }

    /**
     * Type 0 marks generated history when sharing, unlike the scanned screen's 1.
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
                val items = this.generatedItems
                // Only the generated list is edited, removing the entry with this barcode's id.
                items.value = items.value?.filter { it.barcodeDb?.id != barcode.id }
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
            loadHistoryPaged(currentFilter)
        }
        // The parent handler is called after the reload is started, not after it finishes.
        super.onUpDateDataBarCode(event)
    }

}

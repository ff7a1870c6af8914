/*
 * Shows the created-codes page of the history. It observes the view model's created items and
 * messages. It reloads the filtered history on an IO coroutine when views are set up and on each
 * history-change event, and drops a removed barcode from the list by id. Item clicks go to
 * MainActivity's share navigation with type 1.
 */
package app.barcode.history

import android.annotation.SuppressLint
import android.os.Bundle

import app.actions.FunctionObserver
import app.barcode.model.QrGroup
import androidx.lifecycle.viewModelScope
import app.history.tasks.LoadFilteredHistory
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

class CreatedHistoryFragment : HiltFragment() {

    val isTopLevel: Boolean = true

    /**
     * isTopLevel is always true, so this page always shows its header.
     */
    override fun shouldShowHeader(): Boolean = isTopLevel

    override fun observeViewModel() {
        getViewModel().apply {
            createdItems.observe(viewLifecycleOwner, FunctionObserver(19, HistoryClickLambda(this@CreatedHistoryFragment, 1)))
            messages.observe(viewLifecycleOwner, FunctionObserver(19, HistoryClickLambda(this@CreatedHistoryFragment, 2)))
        }
    }

    override fun setupListeners() {
        ViewFinder.onClick((binding as FragmentBaseBarcodeBinding).btnCreate, HistoryClickLambda(this, 0))
    }

    /**
     * Sharing uses type 1 for this page, the created codes (it loads them); the scanned codes'
     * page uses 0.
     */
    override fun onItemClicked(qrCode: QrGroup) {
        // With no listener attached the click is ignored. Any listener that is set is assumed to
        // be a MainActivity, and the cast throws otherwise.
        val listener = this.listener
        if (listener != null) {
            (listener as MainActivity).handleShareNavigation(1, qrCode)
        }
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        getViewModel().apply {
            // The filter is read on the main thread before the launch, so the IO job loads with
            // the value current at this call.
            val currentFilter = this.filter
            viewModelScope.launch(Dispatchers.IO) { LoadFilteredHistory(currentFilter) }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    override fun onRemoveBarcode(event: RemoveBarcodeEvent) {
        // An event without a barcode removes nothing here but still reaches the base handler
        // below.
        val barcode = event.data.barcodeDb
        if (barcode != null) {
            getViewModel().apply {
                val items = this.createdItems
                // Removal runs on the main thread, where the list is set, against this page's
                // list only, matched by the barcode's id.
                viewModelScope.launch { items.RemoveHistoryById(barcode.id) }
            }
        }
        super.onRemoveBarcode(event)
    }

    @SuppressLint("NotifyDataSetChanged")
    @EventHandler(threadMode = ThreadMode.MAIN)
    override fun onUpDateDataBarCode(event: HistoryChangedEvent) {
        getViewModel().apply {
            // Each change event reloads the page with the filter current at that moment before the
            // base class handles the same event.
            val currentFilter = this.filter
            viewModelScope.launch(Dispatchers.IO) { LoadFilteredHistory(currentFilter) }
        }
        super.onUpDateDataBarCode(event)
    }

}

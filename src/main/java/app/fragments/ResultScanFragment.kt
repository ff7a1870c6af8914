/*
 * Screen listing scan results whose ids arrive in the "bundle_list" argument. setupViews builds
 * the ItemMenuController and starts loading on the IO dispatcher, observeViewModel collects
 * resultsFlow and watches loadingState, and setupListeners wires the toolbar's delete and export
 * actions. Rename and delete from a row's popup pass through viewModel.scanResult: the popup
 * stores the record there, then renameItem or deleteSelectedItem updates the list and clears it.
 * Bulk deletions also arrive as DeleteItemBarcode events on the main thread.
 */
package app.fragments

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.FunctionObserver
import app.ads.WrapData
import app.datastore.flow.ActionLambda
import app.history.filter.KeyValueCallback
import app.history.filter.Refreshable
import app.ui.binding.ListSectionBinding
import app.ui.binding.ToolbarBinding as ToolbarProgressBinding
import app.widget.TopBarController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import events.DeleteItemBarcode as DeleteItemBarcodeEvent
import org.greenrobot.eventbus.ThreadMode
import views.ViewFinder

class ResultScanFragment : InjectableFragment<ListSectionBinding>(),
    KeyValueCallback, Refreshable {
    /**
     * The view model is resolved lazily, so it is created the first time viewModel is accessed.
     */
    val viewModelLazy = viewModels<ResultScanViewModel>()
    val viewModel: ResultScanViewModel
    get() = viewModelLazy.value
    val toolbarHelper = TopBarController()
    /**
     * This is assigned in setupViews; deleteSelectedItem and renameItem use it, so they must not
     * run before that.
     */
    lateinit var adapter: ItemMenuController


    override fun createBinding(): ListSectionBinding {
        val view = layoutInflater.inflate(R.layout.screen_qr_list, null, false)
        // i tracks the id being looked up, so the exception names the first missing view, rcvData
        // or toolbar.
        var i = R.id.rcvData
        return (ViewFinder.findChildViewById(i, view) as RecyclerView?)?.let { rcvData ->
            i = R.id.toolbar
            ViewFinder.findChildViewById(i, view)?.let {
                val toolbarBinding = ToolbarProgressBinding.bind(it)
                ListSectionBinding(view as LinearLayout, rcvData, toolbarBinding)
            }
        } ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(i)
        )

    }

    override fun setupViews(savedInstanceState: Bundle?) {

        toolbarHelper.setup(binding.partItem, requireContext()).configure(
            title = getString(R.string.scan_result),
            isShowback = false,
            button1 = R.drawable.ic_exported,
            selected = R.drawable.ic_selected_item
        )

        // ResultActionLambda kinds 0, 1 and 2 open details, show the row's popup menu, and open
        // DeleteFragment for the row.
        adapter = ItemMenuController(
            onOpen = ResultActionLambda(this, 0),
            onMore = ResultActionLambda(this, 1),
            onShare = ResultActionLambda(this, 2)
        )

        binding.listView.setAdapter(adapter)
        // The ad key is this class's simple name.
        adapter.setAdKey(ResultScanFragment::class.java.getSimpleName())
        val model = viewModel
        val argsBundle = arguments
        // With no arguments or no key, an empty id list is loaded.
        val longArray = argsBundle?.getLongArray("bundle_list")

        model.viewModelScope.launch(Dispatchers.IO) {
            LoadResultsByIdsJob(model, longArray ?: longArrayOf()).run()
        }



    }

    override fun setupListeners() {
        val act = requireActivity()
        toolbarHelper.setBackAction(
            act,
            viewLifecycleOwner,
            ActionLambda(this,11)
        )

        // ShareCallback kind 0 opens DeleteFragment for the current selection; kind 3, on the end
        // button, shows the export popup.
        toolbarHelper.setButton1Click(
            ShareCallback(
            this,
            0
        )
        )

        toolbarHelper.setEndClick(
            ShareCallback(this,3)
        )
    }

    override fun observeViewModel() {
        val scopeSelf = lifecycleScope
        // Launched on lifecycleScope, so collection stops when the fragment's lifecycle is
        // destroyed.
        scopeSelf.launch { resultLoadContinuation(this@ResultScanFragment) }
        val loadingState = viewModel.loadingState
        val viewLifecycleOwner = viewLifecycleOwner
        // ShareCallback kind 4 finishes the host activity when it receives true.
        loadingState.observe(
            viewLifecycleOwner, FunctionObserver(
                22,
            ShareCallback(
            this,
            4
        )
        )
        )
    }

    override fun deleteSelectedItem() {
        val selected = viewModel.scanResult
        if (selected != null) {
            val model = viewModel
            // Database removal runs on IO while the list entry is removed here on the main thread,
            // so the row disappears without waiting for the job.
            model.viewModelScope.launch(Dispatchers.IO) {
                RemoveResultJob(model, selected).run()
            }
            val listAdapter = adapter
            val items = listAdapter.items
            try {
                // Find the list entry wrapping the deleted record and drop it
                val iterator = items.iterator()
                var found: Any?
                while (true) {
                    found = null
                    if (!iterator.hasNext()) {
                        break
                    }
                    val element = iterator.next()
                    // Entries are matched by equality of their wrapped record with the selected
                    // one; a null entry makes !! throw, and the catch swallows it.
                    if ((element as WrapData?)!!.t == selected) {
                        found = element
                        break
                    }
                }
                val wrapped = found as WrapData?
                val i = items.indexOf(wrapped)
                // If no entry matched, indexOf gives -1, removeAt throws, and the catch leaves the
                // list unchanged.
                items.removeAt(items.indexOf(wrapped))
                listAdapter.notifyItemRemoved(i)
                listAdapter.notifyItemRangeChanged(i, listAdapter.itemCount)
            } catch (ignored: Exception) {
            }
        }
        // Cleared on every path, including when nothing was selected, so a later dialog cannot act
        // on a stale record.
        viewModel.scanResult = null
    }

    override fun renameItem(itemId: Long, newName: String) {
        val selected = viewModel.scanResult
        if (selected != null) {
            // The name is set on the same record object the list holds, so rebinding the row shows
            // it through bindItem.
            selected.name = newName
            val listAdapter = adapter
            val items = listAdapter.items
            try {
                val iterator = items.iterator()
                var found: Any?
                while (true) {
                    found = null
                    if (!iterator.hasNext()) {
                        break
                    }
                    val element = iterator.next()
                    if ((element as WrapData?)!!.t == selected) {
                        found = element
                        break
                    }
                }
                val wrapped = found as WrapData?
                listAdapter.notifyItemChanged(items.indexOf(wrapped))
            } catch (ignored: Exception) {
            }
        }
        viewModel.scanResult = null
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onDeleteItemBarcode(event: DeleteItemBarcodeEvent) {
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            // Each event item's id is collected into a new ArrayList for the removal job.
            RemoveResultsByIdsJob(model, ArrayList(event.list.map { it.id })).run()
        }
    }

    companion object {
        /**
         * Also passed as the measure spec when the row popup is sized.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}

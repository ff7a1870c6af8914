/*
 * Shows the favourite barcodes from the activity-scoped HistoryViewModel in a RecyclerView, and
 * wires up the toolbar, item callbacks and CSV/TXT import and export. createBinding builds the
 * binding by hand from the inflated layout. setupViews configures the TopBarController, asks the
 * view model to load favourites with its current filter and builds the adapter. observeViewModel
 * turns each barcodeList update into either the empty state or adapter data. Every host action
 * casts the host to MainActivity, so it depends on onAttach having stored a host of that type.
 */
package history

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import uc.ConverterSet
import app.options.DetailOptions
import app.datastore.flow.ActionLambda
import app.favorite.FavoriteAdapter
import host.MainActivityHost
import app.ui.binding.FragmentFavoriteBinding
import app.ui.binding.ToolbarBinding as ToolbarProgressBinding
import views.ViewFinder
import app.widget.TopBarController
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import events.HistoryChangedEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteFragment : BaseBindingFragment<FragmentFavoriteBinding>() {
    /**
     * Stays null when the attached context is not a MainActivityHost, and then every host?.let
     * callback below silently does nothing.
     */
    private var host: MainActivityHost? = null
    /**
     * Created in initAdapter; null before that, which the observers guard against with safe calls.
     */
    private var adapter: FavoriteAdapter? = null

    /**
     * Scoped to the activity, so the same HistoryViewModel instance is shared with every other
     * fragment of that activity that requests it.
     */
    private val viewModelLazy by activityViewModels<HistoryViewModel>()
    override fun createBinding(): FragmentFavoriteBinding {
        val view = layoutInflater.inflate(R.layout.fragment_favorite, null, false)

        // Ánh xạ thủ công từ View thô -> Binding Class
        var missingId = R.id.btnCreate
        val btnCreate = ViewFinder.findView(R.id.btnCreate, view) as TextView?
        if (btnCreate != null) {
            missingId = R.id.luNoData
            val luNoData = ViewFinder.findView(R.id.luNoData, view) as LinearLayout?
            if (luNoData != null) {
                missingId = R.id.rcvBarcode
                val rcvBarcode = ViewFinder.findView(R.id.rcvBarcode, view) as RecyclerView?
                if (rcvBarcode != null) {
                    missingId = R.id.toolbar
                    // Toolbar là một ViewBinding nằm bên trong! Cần ánh xạ lồng nhau
                    val toolbarRoot = ViewFinder.findView(R.id.toolbar, view)
                    if (toolbarRoot != null) {
                        val toolbar = ToolbarProgressBinding.bind(toolbarRoot)
                        missingId = R.id.tvContentClip
                        // tvContentClip is only checked for presence; it is not passed to
                        // FragmentFavoriteBinding.
                        if ((ViewFinder.findView(R.id.tvContentClip, view) as TextView?) != null) {
                            // The cast assumes the inflated layout's root is a ConstraintLayout
                            // and throws ClassCastException otherwise.
                            return FragmentFavoriteBinding(
                                rootView = view as ConstraintLayout,
                                btnCreate = btnCreate,
                                luNoData = luNoData,
                                rcvBarcode = rcvBarcode,
                                toolbar = toolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private val spinnerHelper = TopBarController()

    override fun setupSpinnerListeners() {
        spinnerHelper.setButton2Click(ActionLambda(this, 9))

        spinnerHelper.setButton1Click {
            // Posting 10 here is picked up by the actionEvent observer, which opens the selection
            // screen with no preselected item.
            getViewModel().actionEvent.value = 10
        }

        // The clicked view is passed on as the anchor for the export popup.
        spinnerHelper.setEndClick { showExportMenu(it) }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val toolbar = binding.toolbar
        val context = requireContext()
        spinnerHelper.toolbar = toolbar
        spinnerHelper.context = context
        spinnerHelper.configure(
            title = getString(R.string.favorite),
            timesReadMode = false,
            button2Icon = R.drawable.ic_exported,
            spinnerLabel = 0,
            topIcon = R.drawable.ic_selected_item,
            button2LabelId = R.drawable.ac_fav_filter
        )

        // Reloads using the view model's current filterState, so a filter chosen earlier in the
        // activity survives recreation of this fragment's view.
        getViewModel().let { it.loadFavorites(it.filterState) }

        // Khởi tạo Adapter and RecyclerView
        initAdapter()
    }

    override fun observeViewModel() {
        with(getViewModel()) {
            toolbarSelected.observe(viewLifecycleOwner) { isSelection ->
                binding.toolbar.iv2.isSelected = isSelection
            }

            barcodeList.observe(viewLifecycleOwner) { list ->
                if (list.isEmpty()) {
                    binding.luNoData.visibility = View.VISIBLE
                    binding.btnCreate.visibility = View.GONE
                    binding.rcvBarcode.visibility = View.GONE
                    // The adapter's current adsDisabled flag is passed back unchanged, defaulting
                    // to false when there is no adapter.
                    adapter?.submitData(arrayListOf(), adapter?.adsDisabled ?: false)
                } else {
                    binding.luNoData.visibility = View.GONE
                    binding.rcvBarcode.visibility = View.VISIBLE
                    adapter?.submitData(list, adapter?.adsDisabled ?: false)
                }
            }

            actionEvent.observe(viewLifecycleOwner) { action ->
                if (action == 10) {
                    // Action 10 is the value posted by toolbar button 1; other action values are
                    // ignored by this fragment.
                    host?.let { (it as MainActivity).openSelection(10, null) }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = FavoriteAdapter(false)
        binding.rcvBarcode.adapter = adapter
        // The fragment's simple class name is used as the ad key, giving this list its own key.
        adapter?.setAdKey(FavoriteFragment::class.java.simpleName)
        val favoriteAdapter = adapter
        if (favoriteAdapter != null) {
            favoriteAdapter.onItemLongClick = { item ->
                host?.let { (it as MainActivity).openSelection(10, item) }
            }

            favoriteAdapter.onChooseClick = { media, position ->
                favoriteAdapter.toggleSelection(position, media)
            }

            favoriteAdapter.onItemAction = { barcode, v ->
                host?.let { (it as MainActivity).showPopupMenu(barcode, v) }
            }

            favoriteAdapter.onSelectionToggled = { barcode, checked ->
                host?.let {
                    val mainActivity = it as MainActivity
                    val barcodeDb = barcode.barcodeDb
                    // Items without a barcodeDb do not open the detail screen. The checked flag is
                    // forwarded inside DetailOptions together with 1.
                    if (barcodeDb != null) mainActivity.startActivity(
                        ConverterSet.detailIntent(
                            mainActivity,
                            barcodeDb,
                            DetailOptions(1, checked)
                        )
                    )
                }
            }

            favoriteAdapter.onItemMenu = { id ->
                Log.d("faefwfse", "initAdapter: $id")
                host?.let {
                    val historyVM = (it as MainActivity).historyViewModel
                    // The update runs in the activity's HistoryViewModel scope, not the
                    // fragment's, so it keeps running after this view is destroyed until that view
                    // model is cleared.
                    historyVM.viewModelScope.launch {
                        historyVM.updateItem(id)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckFavorite(event: HistoryChangedEvent) {
        // Rebinds the visible rows at once, before the reload below replaces the list.
        adapter?.notifyDataSetChanged()
        getViewModel().let { it.loadFavorites(it.filterState) }
    }

    override fun isTopLevel(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any cast failure is swallowed, leaving host null instead of crashing the attach.
        try {
            host = context as MainActivityHost
        } catch (e: Exception) {
        }
    }

    fun getViewModel(): HistoryViewModel {
        return viewModelLazy
    }

    private fun showExportMenu(anchor: View) {
        val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_3, null)
        // The popup is focusable, so a touch outside it or the back key dismisses it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val tvExportCsv = popupView.findViewById<TextView>(R.id.tvExportCsv)
        val tvExportTxt = popupView.findViewById<TextView>(R.id.tvExportTxt)
        val tvImportCsv = popupView.findViewById<TextView>(R.id.tvImportCsv)

        ViewFinder.onClick(tvExportCsv) { exportCsv() }
        ViewFinder.onClick(tvExportTxt) { exportTxt() }
        ViewFinder.onClick(tvImportCsv) { importCsv() }

        // The negative y offset of 20 pixels pulls the popup up to overlap the bottom of the
        // anchor.
        popupWindow.showAsDropDown(anchor, 0, -20)
    }

    private fun exportCsv() {
        // The file name passed in, here with a .csv extension, is all that distinguishes this from
        // exportTxt.
        getViewModel().exportFile(requireContext(), "qr.csv")
    }

    private fun exportTxt() {
        getViewModel().exportFile(requireContext(), "qr.txt")
    }

    private fun importCsv() {
        try {
            val i = Intent("android.intent.action.GET_CONTENT")
            i.type = "text/comma-separated-values"
            // Request code 1 is matched in onActivityResult. Any exception while launching the
            // picker, such as having no app to handle it, is passed to v5_2.k with the error
            // string.
            startActivityForResult(i, 1)
        } catch (ex: Exception) {
            v5_2.k(this, R.string.error_occurred)
        }
    }

    /** Request 1 is the CSV picked for import. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK && uri != null) {
            // The context is taken before launching, so the coroutine does not call requireContext
            // later when the fragment may be detached.
            val context = requireContext()
            // Runs in the view lifecycle scope, so the import is cancelled if the fragment's view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { export.ImportHistoryAction(context, uri).import() }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

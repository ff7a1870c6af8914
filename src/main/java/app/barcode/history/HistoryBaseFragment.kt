/*
 * Base fragment for the history pages. It shows QrGroup rows in a FavoriteAdapter, wires the
 * adapter's callbacks to kind-numbered lambda objects and reacts to EventBus events. Until
 * initViews runs, adapter is null and every adapter?. call is skipped, including those in the
 * event handlers and updateEmptyState. updateList keeps only the QrGroup entries of an observed
 * list, and updateEmptyState chooses between the list and the empty state by tab.
 */
package app.barcode.history

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.barcode.model.QrGroup
import app.create.ui.ViewModelLambda
import app.favorite.FavoriteAdapter
import app.history.filter.OwnerFactory
import app.ui.binding.FragmentBaseBarcodeBinding
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import events.HistoryChangedEvent
import events.RemoveBarcodeEvent
import host.MainActivityHost
import listactions.FavoriteAdapterLambda
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class HistoryBaseFragment : ViewBindingHiltFragment<FragmentBaseBarcodeBinding>() {

    // Named apart on the JVM from getViewModel() below.
    @get:JvmName("viewModelValue")
    private val viewModel by ViewModelLazy(
        HistoryViewModel::class,
        ViewModelLambda(this, 9),
        ViewModelLambda(this, 10),
        OwnerFactory(this, 19)
    )
    /**
     * A constant true returned by usesEventBus, so this fragment always reports that it uses the
     * event bus.
     */
    private val isLayoutEnabled = true
    var adapter: FavoriteAdapter? = null
    @JvmField
    var host: MainActivityHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context is not a MainActivityHost, the failed cast is swallowed and host stays
        // null instead of the attach crashing.
        runCatching {
            host = context as MainActivityHost
        }
    }

    override fun usesEventBus(): Boolean {
        return isLayoutEnabled
    }

    override fun initListeners() {}

    /**
     * A fresh adapter is built each time. Its ad key is the runtime subclass's simple name, so
     * each history page gets its own key. Long-click and menu go to HistoryItemClickLambda kinds 0
     * and 1, while action and selection toggle go to HistoryItemActionLambda kinds 0 and 1.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        adapter = FavoriteAdapter(false)
        binding.rcvBarcode.setAdapter(adapter)
        adapter?.setAdKey(this@HistoryBaseFragment.javaClass.simpleName)
        adapter?.onItemLongClick  = HistoryItemClickLambda(this, 0)
        adapter?.onChooseClick = FavoriteAdapterLambda(this.adapter!!, 1)
        adapter?.onItemAction = HistoryItemActionLambda(this, 0)
        adapter?.onSelectionToggled = HistoryItemActionLambda(this, 1)
        adapter?.onItemMenu = HistoryItemClickLambda(this, 1)
    }

    abstract fun onItemClicked(item : QrGroup)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRemoveBarcode(removeBarcodeFavoriteEvent: RemoveBarcodeEvent) {
        val barcode: QrGroup = removeBarcodeFavoriteEvent.data
        adapter?.selectedItems?.remove(barcode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    open fun onUpDateDataBarCode(upDateDataBarCodeEvent: HistoryChangedEvent) {
        // Reads nothing from the event and redraws every row.
        adapter?.notifyDataSetChanged()
    }

    fun getViewModel() = viewModel

    /** The main screen, as the pages' callbacks name it. */
    val listener: MainActivityHost? get() = host

    /** Whether the page shows its own header; the history pages say so. */
    open fun shouldShowHeader(): Boolean = false

    /** Shows the rows [list] observed for the page of [tabPosition], or its empty state. */
    fun updateList(tabPosition: Int, list: List<*>) = updateEmptyState(tabPosition, ArrayList(list.filterIsInstance<QrGroup>()))

    /**
     * An empty list shows the no-data view only for tabs 0, 1 and 10. For any other tab nothing
     * changes, so earlier rows stay on screen. Example: tab 1 with no items shows luNoData, labels
     * the button create_now and submits an empty list. A non-empty list shows the recycler for any
     * tab.
     */
    fun updateEmptyState(tabPosition: Int, favorites: ArrayList<QrGroup>) {
        if (favorites.isEmpty()) {
            when (tabPosition) {
                0 -> {
                    binding.luNoData.visibility = View.VISIBLE
                    binding.rcvBarcode.visibility = View.GONE
                    binding.btnCreate.setText(R.string.scand_now)
                    adapter?.submitData(arrayListOf(), adapter?.adsDisabled == true)
                }

                1 -> {
                    binding.luNoData.visibility = View.VISIBLE
                    binding.rcvBarcode.visibility = View.GONE
                    binding.btnCreate.setText(R.string.create_now)
                    adapter?.submitData(arrayListOf(), adapter?.adsDisabled == true)
                }

                10 -> {
                    binding.luNoData.visibility = View.VISIBLE
                    binding.rcvBarcode.visibility = View.GONE
                    // Tab 10 hides the button instead of relabelling it.
                    binding.btnCreate.visibility = View.GONE
                    adapter?.submitData(arrayListOf(), adapter?.adsDisabled == true)
                }
            }
        } else {
            binding.luNoData.visibility = View.GONE
            binding.rcvBarcode.visibility = View.VISIBLE
            adapter?.submitData(favorites, adapter?.adsDisabled == true)
        }
    }

    override fun inflateBinding(): FragmentBaseBarcodeBinding {
        return FragmentBaseBarcodeBinding.inflate(layoutInflater)
    }
}

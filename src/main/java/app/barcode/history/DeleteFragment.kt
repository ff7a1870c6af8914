/*
 * DeleteFragment is a screen for picking barcode records to delete or share. newInstance packs the
 * record ids, an optional preselected barcode and a mode flag into arguments, and initViews reads
 * them back. initViews then loads the records on the IO dispatcher and attaches a FavoriteAdapter.
 * Button clicks go through HistoryClickListener and DeleteFragmentLambda by mode number.
 * updateSelectionUi rebuilds the counter, the select-all label, deleteState and the button
 * visibility from the adapter's current selection.
 */
package app.barcode.history

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.viewModels
import androidx.fragment.app.y0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.actions.FunctionObserver
import app.barcode.model.BarcodeDb
import app.barcode.model.QrGroup
import app.datastore.flow.DeleteCompleteLambda
import app.favorite.FavoriteAdapter
import app.generate.AdapterCallback
import app.history.filter.HistoryItemListener
import app.history.tasks.InitBarcodeByIdsJob
import app.ui.binding.FragmentDeleteBinding
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel
import history.ItemActionLambda
import launcher.ActivityLauncher
import views.ViewFinder

class DeleteFragment : ViewBindingHiltFragmentFinal<FragmentDeleteBinding>(),
    HistoryItemListener {

    val viewModel: DeleteViewModel by viewModels()
    var adapter: FavoriteAdapter? = null
    var isSelecting: Boolean = false
    var barcode: BarcodeDb? = null
    var isDeleteMode2: Boolean = false

    init {
        ArrayList<Any?>()
    }

    override fun deleteSelected() {
        val selected = adapter?.selectedItems ?: return
        // The snapshot goes to both the deletion and DeleteCompleteLambda, so the callback
        // receives the groups as they were when deletion began, even if the adapter's selection
        // changes later.
        val selectedCopy = ArrayList(selected)
        val toDelete = mutableListOf<QrGroup>()

        // Groups with no barcodeDb are dropped by mapNotNull: with three selected groups, one of
        // them without a barcode, only two records are deleted.
        viewModel.deleteItems(ArrayList(selectedCopy.mapNotNull { it.barcodeDb }), DeleteCompleteLambda(selectedCopy, this, toDelete))
    }

    override fun setupListeners() {
        binding.apply {
            btnDelete.setOnClickListener(HistoryClickListener(this@DeleteFragment, 0))
            btnBack.setOnClickListener(HistoryClickListener(this@DeleteFragment, 1))
            tvSelect.setOnClickListener(HistoryClickListener(this@DeleteFragment, 2))
            ViewFinder.onClick(btnShare, DeleteFragmentLambda(this@DeleteFragment, 0))
        }
    }

    override fun observeViewModel() {
        viewModel.deleteResultView.observe(viewLifecycleOwner, FunctionObserver(18, DeleteFragmentLambda(this, 1)))
        viewModel.deleteState.observe(viewLifecycleOwner, FunctionObserver(18, DeleteFragmentLambda(this, 2)))
    }

    override fun initViews(bundle: Bundle?) {
        barcode = arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions take the untyped
            // value and cast it safely, so a value that is not a BarcodeDb leaves barcode null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("arg_barcode", BarcodeDb::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getParcelable<Parcelable>("arg_barcode") as? BarcodeDb)
            }
        }
        // The !! throws if the fragment has no arguments; a bundle without the key gives false.
        isDeleteMode2 = arguments?.getBoolean("arg_type_delete")!!
        viewModel.let { model ->
            val positions = arguments?.getLongArray("arg_position")
            // A missing id array becomes an empty one, and the load runs in the view model's scope
            // rather than the fragment's.
            model.viewModelScope.launch(Dispatchers.IO) {
                InitBarcodeByIdsJob(model, positions ?: longArrayOf()).execute()
            }
        }
        if (!isDeleteMode2) {
            // The back-press callback is registered only outside isDeleteMode2 and is bound to
            // this fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this, y0_2(this, 3))
        }
        adapter = FavoriteAdapter(true)
        binding.rcvBarcode.adapter = adapter
        adapter?.apply {
            onChooseClick = ItemActionLambda(this, 2)
            onCountChanged = AdapterCallback(this@DeleteFragment, 2)
        }

        // A barcode passed in arguments starts out selected, in a group with no header.
        barcode?.let { data ->
            val group = QrGroup(barcodeDb = data)
            // This runs after the adapter exists; if the adapter were null the preselection would
            // be skipped silently.
            adapter?.selectedItems?.add(group)
        }
    }

    override fun inflateBinding(): FragmentDeleteBinding = FragmentDeleteBinding.inflate(layoutInflater)

    companion object {
        const val initialMode = 0

        /** The selection screen over the records [ids], with [barcode] preselected. */
        @JvmStatic
        fun newInstance(ids: LongArray, barcode: BarcodeDb?, isDeleteMode2: Boolean): DeleteFragment =
            DeleteFragment().apply {
                arguments = Bundle().apply {
                    putLongArray("arg_position", ids)
                    putParcelable("arg_barcode", barcode)
                    putBoolean("arg_type_delete", isDeleteMode2)
                }
            }

        @JvmStatic
        fun updateSelectionUi(fragment: DeleteFragment) {
            val selected = fragment.adapter?.selectedItems?.size ?: 0
            // Only items whose t is non-null count toward the total, so other entries don't
            // inflate it.
            val total = fragment.adapter?.items?.count { it.t != null } ?: 0
            val binding = fragment.binding

            // deleteState is true only when everything is selected and there is more than one
            // item; with 1 of 1 selected it stays false and the label remains select_all.
            fragment.viewModel.deleteState.value = (selected == total && total > 1)

            if (selected == total && total > 1) {
                binding.tvSelect.text = fragment.getString(com.galtator.qrcode.barcodescanner.R.string.un_select_all)
            } else {
                binding.tvSelect.text = fragment.getString(com.galtator.qrcode.barcodescanner.R.string.select_all)
            }

            binding.tvName.text = fragment.getString(com.galtator.qrcode.barcodescanner.R.string.selected_value, selected.toString(), total.toString())

            val btnShare = binding.btnShare
            val btnDelete = binding.btnDelete
            // initialMode (0) is the threshold here, so Delete and Share appear once at least one
            // item is selected and hide again at zero.
            if (selected > initialMode) {
                ViewFinder.show(btnDelete)
                ViewFinder.show(btnShare)
            } else {
                ActivityLauncher.hide(btnDelete)
                ActivityLauncher.hide(btnShare)
            }
        }
    }
}

/*
 * Routes the detail screen's listeners by case number. View clicks open the code viewer, the
 * rename dialog, the options popup or the delete dialog, while the loading and barcode observers
 * rebuild the lists and refresh the title. invoke casts its argument for each case and sends the
 * view cases to onClick. Case 5 is created by the popup's delete button and reaches the delete
 * dialog through the else branch of both methods. Every case reads state through the fragment, so
 * its binding and view model must exist when a listener fires.
 */
package zenvevex

import app.db.ZenveVexActionLambda as QuickActionLambda
import schema.BarcodeSchema
import app.view.setOnSingleClick

/**
 * One class serves several listeners: cases 0, 1, 2 and 5 expect a View, case 3 a Boolean loading
 * flag, case 4 a BarcodeDb; a wrong argument type throws ClassCastException.
 */
class ClickLambda(private val fragment: ZenveVexFragment, private val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Reached only from the View cases of invoke; any case number other than 0, 1 and 2 ends in
     * the delete dialog branch.
     */
    fun onClick(it: android.view.View) {
        when (caseIndex) {
            0 -> {
                // Puts a new ViewCodeFragment into the frContainer view through FragmentNavigator.
                navigation.FragmentNavigator.addFragment(fragment, app.viewcode.ViewCodeFragment(), com.galtator.qrcode.barcodescanner.R.id.frContainer)
                
            }
            1 -> {
                
                val q = ZenveVexFragment.DEFAULT_CODE
                val activity = fragment.containerActivity
                val s = fragment.requireBinding().tvTitle.text.toString()
                val b = fragment.viewModel.zenveVex.id
                val i = app.history.filter.RenameDialog.defaultValue
                // The dialog starts from the title now shown and the record's id, so a name set
                // earlier by case 4 is what the user edits.
                launcher.ActivityLauncher.showDialog(activity, app.measurement.AppComponent.newRenameDialog(s, b))
                
            }
            2 -> {
                val context = fragment.requireContext()
                
                val q = ZenveVexFragment.DEFAULT_CODE
                val popup = android.view.LayoutInflater.from(context).inflate(com.galtator.qrcode.barcodescanner.R.layout.popup_1, null)
                val btnFavorite = popup.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.galtator.qrcode.barcodescanner.R.id.btnFavAc)
                val btnDelete = popup.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.galtator.qrcode.barcodescanner.R.id.btnDeleteAc)
                // The selected state and the label both follow isFavorite, read when the popup is
                // built, and the popup is rebuilt on every click.
                btnFavorite.isSelected = fragment.viewModel.isFavorite
                if (fragment.viewModel.isFavorite) btnFavorite.text = fragment.getString(com.galtator.qrcode.barcodescanner.R.string.remove_fav)
                else btnFavorite.text = fragment.getString(com.galtator.qrcode.barcodescanner.R.string.add_fav)
                // Focusable true lets the popup take key input, so back dismisses it.
                val popupWindow = android.widget.PopupWindow(popup, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, /* focusable = */ true)
                btnFavorite.setOnSingleClick(barcodes.ClickHandler(14, fragment, popupWindow))
                // Case 5 falls to the else branches, so this button opens the same delete dialog.
                btnDelete.setOnSingleClick(ClickLambda(fragment, 5))
                popupWindow.setOnDismissListener(DismissListener(0))
                // Anchored below the options button and shifted 20 pixels up, so it overlaps the
                // anchor slightly.
                popupWindow.showAsDropDown(it, 0, -20)
                
            }
            else -> {
                
                val q = ZenveVexFragment.DEFAULT_CODE
                val activity = fragment.containerActivity
                val u = app.history.filter.DeleteDialog.defaultValue
                // A new DeleteDialog is created on each click and takes no data from this screen.
                launcher.ActivityLauncher.showDialog(activity, app.history.filter.DeleteDialog())
                
            }
        }
    }
    override fun invoke(p1: Any?)  {
        when (caseIndex) {
            0 -> {
                onClick(p1 as android.view.View)
                
            }
            1 -> {
                onClick(p1 as android.view.View)
                
            }
            2 -> {
                onClick(p1 as android.view.View)
                
            }
            3 -> {
                // The lists are rebuilt only when loading turns false; a true value leaves the
                // current rows shown.
                if (!(p1 as Boolean)) {
                    // Replace the content rows with a copy of the loaded data.
                    val contentAdapter = fragment.adapterContent
                    // Copying before clear() keeps the rows even if items and dataList are the
                    // same list.
                    val dataList = ArrayList(fragment.viewModel.dataList)
                    contentAdapter.items.clear()
                    contentAdapter.items.addAll(dataList)
                    contentAdapter.notifyDataSetChanged()
                    val piList = fragment.viewModel.quickActions
                    val isListProduct: Boolean
                    if (fragment.viewModel.zenveVex.schema == BarcodeSchema.PRODUCT) {
                        isListProduct = true
                        // Product actions stack in a single vertical column, one per row.
                        fragment.requireBinding().rcvQuickAction.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext())
                    } else {
                        isListProduct = false
                        // Non-product actions sit on one row of at most four columns: 3 actions
                        // give 3 columns, 6 give 4 columns over two rows. An empty list still
                        // gets a grid of one column.
                        fragment.requireBinding().rcvQuickAction.layoutManager = if (piList.size <= 4) {
                            androidx.recyclerview.widget.GridLayoutManager(fragment.requireContext(), piList.size.coerceAtLeast(1))
                        } else {
                            androidx.recyclerview.widget.GridLayoutManager(fragment.requireContext(), 4)
                        }
                    }
                    // A new adapter is made on each load so that the isListProduct choice takes
                    // effect. It replaces the fragment's lateinit field, which stays unset until
                    // the first load finishes.
                    fragment.adapterQuickAction = app.ui.list.QuickActionAdapter(isListProduct)
                    fragment.requireBinding().rcvQuickAction.adapter = fragment.adapterQuickAction
                    // Reads quickActions again; it is the same property that piList was read from.
                    fragment.adapterQuickAction.setItems(fragment.viewModel.quickActions)
                    fragment.adapterQuickAction.onItemClickListener = QuickActionLambda(fragment, 4)
                    
                }
                
            }
            4 -> {
                val it = p1 as app.barcode.model.BarcodeDb
                // Keeping tvTitle equal to the stored name matters because case 1 builds the
                // rename dialog from this text.
                fragment.requireBinding().tvTitle.text = it.name
                
            }
            else -> {
                // Case 5 and any other unlisted number expect a View and end in onClick's delete
                // branch.
                onClick(p1 as android.view.View)
                
            }
        }
    }
}

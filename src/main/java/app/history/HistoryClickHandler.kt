/*
 * Runs one history-screen action per instance, chosen by the index passed at construction, so the
 * fragment can hand separate instances to toolbar buttons, popup entries and an observer. Index 0
 * posts the pager's current page to the view model's toast live data, 1 and 2 write the shown
 * page's records to a csv or txt file, and 3 opens a content picker whose result returns to
 * HistoryFragment.onActivityResult under request code 1. Index 4 opens a dropdown whose three
 * entries are new handlers with indexes 1 to 3, and any other index reads its argument as a
 * Boolean for the toolbar toggle. All branches act through the fragment's binding and view model.
 */
package app.history

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.util.showMessage
import app.view.setOnClick
import com.galtator.qrcode.barcodescanner.R

class HistoryClickHandler(private val fragment: HistoryFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            CURRENT_PAGE -> {
                fragment.viewModel.toastLiveData.value =
                    fragment.binding.viewPager.currentItem
            }

            EXPORT_CSV -> exportShownPage("qr.csv")

            EXPORT_TXT -> exportShownPage("qr.txt")

            IMPORT_CSV -> try {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "text/comma-separated-values"
                // Request code 1 must match the check in HistoryFragment.onActivityResult, or the
                // picked file is never imported.
                fragment.startActivityForResult(intent, 1)
            } catch (e: Exception) {
                // If starting the picker throws, the user gets a generic error message instead of
                // a crash.
                fragment.showMessage(R.string.error_occurred)
            }

            4 -> {
                val popupView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.popup_3, null)
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                val txtExportCSV = popupView.findViewById<TextView>(R.id.tvExportCsv)
                val txtExportTxt = popupView.findViewById<TextView>(R.id.tvExportTxt)
                val txtImport = popupView.findViewById<TextView>(R.id.tvImportCsv)

                txtExportCSV.setOnClick(HistoryClickHandler(fragment, EXPORT_CSV))
                txtExportTxt.setOnClick(HistoryClickHandler(fragment, EXPORT_TXT))
                // The literal 3 is the same value as IMPORT_CSV.
                txtImport.setOnClick(HistoryClickHandler(fragment, 3))
                // The argument must be the clicked View, since the popup is anchored to it; any
                // other value fails the cast. The y offset of -20 lifts the popup 20 px toward the
                // anchor.
                popupWindow.showAsDropDown(p1 as View, 0, -20)
            }

            else -> {
                // Observer: the toolbar toggle is selected while the observed flag is false
                val selected = p1 as Boolean
                Log.d("fawefseffse", "initObserver: $selected")
                // Reads the binding on every emission, so the observer must only deliver while the
                // fragment's view exists.
                fragment.binding.toolbar.iv1.isSelected = !selected
            }

        }
    }

    /** Writes the records of the page shown: page 0 lists the scanned codes, page 1 the created ones. */
    private fun exportShownPage(fileName: String) = fragment.viewModel.run {
        // A null list exports as empty, and entries with no barcodeDb are dropped. Items is set
        // before saveToFile because saveToFile takes only the context and file name.
        items = (if (fragment.binding.viewPager.currentItem == 0) scannedLiveData else createdLiveData).value.orEmpty().mapNotNull { it.barcodeDb }
        saveToFile(fragment.requireContext(), fileName)
    }

    companion object {
        /**
         * Indexes 4 and 5 have no named constant: 4 opens the popup and every other value reaches
         * the else branch.
         */
        private const val CURRENT_PAGE = 0
        private const val EXPORT_CSV = 1
        private const val EXPORT_TXT = 2
        private const val IMPORT_CSV = 3
    }

}

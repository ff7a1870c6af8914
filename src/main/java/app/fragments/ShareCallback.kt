/*
 * Callback for the toolbar and export menu of the result screen, chosen by kind. Kinds 0 to 3
 * expect a clicked View: 0 opens DeleteFragment for the selected ids, 1 and 2 ask the view model
 * for "qr.csv" or "qr.txt" exports, and 3 shows the export popup. That popup's entries are new
 * ShareCallback instances of kinds 1 and 2. Kind 4 takes a Boolean and finishes the activity when
 * it is true, and any higher kind takes a File and shares it.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.barcode.history.DeleteFragment
import navigation.FragmentNavigator
import barcode.wifi.AppModule
import com.galtator.qrcode.barcodescanner.R
import files.ContextUtils
import java.io.File
import views.ViewFinder

class ShareCallback(
    val fragment: ResultScanFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * p1 must match the kind: a View for 0 to 3, a Boolean for 4, and a File otherwise, or the
     * cast throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1, 2, 3 -> {
                dispatchClick(p1 as View)
                return Unit
            }
            4 -> {
                val b = p1 as Boolean
                if (b) {
                    fragment.requireActivity().finish()
                }
                return Unit
            }
            else -> {
                val file = p1 as File
                val context = fragment.requireContext()
                ContextUtils.shareFile(context, file)
                return Unit
            }
        }
    }


    fun dispatchClick(view: View) {
        when (kind) {
            0 -> {
                val tag = DeleteFragment.initialMode
                // This passes null and false, unlike ResultActionLambda's row delete, which passes
                // the record and true.
                val arguments = AppModule.newArguments(
                    fragment.viewModel.getSelectedIds(),
                    null,
                    false
                )

                FragmentNavigator.addFragment(fragment, arguments, R.id.frContainer)
            }
            1 -> {
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                fragment.viewModel.queryResults(fragment.requireContext(), "qr.csv")
            }
            2 -> {
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                fragment.viewModel.queryResults(fragment.requireContext(), "qr.txt")
            }
            3 -> {
                val popupView =
                    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_3, null)
                val popupWindow = PopupWindow(popupView, -2, -2, true)

                val tvExportCsv = popupView.findViewById<TextView>(R.id.tvExportCsv)
                val tvExportTxt = popupView.findViewById<TextView>(R.id.tvExportTxt)
                val tvImportCsv = popupView.findViewById<TextView>(R.id.tvImportCsv)

                // Importing is not offered from this screen
                tvImportCsv?.setVisibility(8)

                ViewFinder.setClickAction(tvExportCsv, ShareCallback(
                    fragment,1
                )
                )
                ViewFinder.setClickAction(tvExportTxt, ShareCallback(fragment, 2))
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // The negative offset lifts the popup from below the view's bottom edge by the
                // view's height plus the popup's measured height.
                popupWindow.showAsDropDown(
                    view,
                    0,
                    -view.height - popupView.getMeasuredHeight()
                )
                return
            }
            else -> {
                return
            }
        }
    }
}

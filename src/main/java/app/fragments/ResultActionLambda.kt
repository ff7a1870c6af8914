/*
 * Handles the list adapter's callbacks for one result, chosen by kind: 0 opens the record's detail
 * screen, 1 shows a popup menu anchored to the tapped view, and any other kind opens
 * DeleteFragment for the record. invoke receives the record together with either a position (kind
 * 0) or the anchor view (other kinds), and dispatchAction does the view-based work. The popup's
 * buttons are wired to PopupActionLambda instances that share the same PopupWindow, so any of them
 * can dismiss it.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.barcode.history.DeleteFragment
import app.barcode.model.BarcodeDb
import navigation.FragmentNavigator
import barcode.wifi.AppModule
import barcodes.ClickHandler
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import uc.ConverterSet
import zenvevex.DismissListener
import views.ViewFinder

class ResultActionLambda(
    val fragment: ResultScanFragment,
    val kind: Int,
) : (Any?, Any?) -> Any {


    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be a BarcodeDb and p2 a Number here; any other types throw
                // ClassCastException.
                val data = p1 as BarcodeDb
                val position = (p2 as Number).toInt()
                val requestCode = ZenveVexContainerActivity.requestCode
                val context = fragment.requireContext()
                fragment.startActivity(
                    ConverterSet.detailIntent(context, data, null)
                )
                return Unit
            }

            1 -> {
                dispatchAction(p1 as BarcodeDb, p2 as View)
                return Unit
            }

            else -> {
                dispatchAction(p1 as BarcodeDb, p2 as View)
                return Unit
            }
        }
    }
    fun dispatchAction(data: BarcodeDb, view: View) {
        when (kind) {
            1 -> {
                val anchorY = ResultScanFragment.DEFAULT_INDEX
                val screenHeight = fragment.requireContext().getResources().getDisplayMetrics().heightPixels
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.popup_2, null)
                val popupWindow = PopupWindow(popupView, -2, -2, true)

                // Measuring with a zero spec, which is MeasureSpec.UNSPECIFIED with size 0, lets
                // the content report its natural height before the window is placed.
                popupView.measure(anchorY, anchorY)
                val popupHeight = popupView.getMeasuredHeight()

                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val anchorY2 = location[1]

                // With a 2000 px screen, the item's top at 1700 and a height of 200, spaceBelow is
                // 100. A 400 px popup then does not fit, and 100 <= 1700, so it opens on top with
                // a y offset of -400 - 200 = -600. That moves it from below the item's bottom edge
                // to end at the item's top.
                val spaceBelow = fragment.resources.displayMetrics.heightPixels - anchorY2 - view.height
                val spaceAbove = anchorY2

                // Open the menu above the item when it does not fit below it
                val shouldShowOnTop = spaceBelow < popupHeight && spaceBelow <= spaceAbove

                if (shouldShowOnTop) {
                    popupWindow.showAsDropDown(view, 0, -popupHeight - view.height)
                } else {
                    popupWindow.showAsDropDown(view, 0, 20)
                }

                val shareButton = popupView.findViewById<TextView>(R.id.btnShare)
                val favButton = popupView.findViewById<TextView>(R.id.btnFav)
                val renameButton = popupView.findViewById<TextView>(R.id.btnRename)
                val deleteButton = popupView.findViewById<TextView>(R.id.btnDelete)

                // isSelected drives both the button's selected state and its label, so the label
                // offers removal when the record is already a favorite.
                favButton.isSelected = data.isFavorite

                if (favButton.isSelected) {
                    favButton.setText(fragment.getString(R.string.remove_fav))
                } else {
                    favButton.setText(fragment.getString(R.string.add_fav))
                }
                ViewFinder.setClickAction(shareButton, ClickHandler(16,fragment,data))
                // PopupActionLambda kinds 0, 1 and 2 map to favorite, rename and delete.
                ViewFinder.setClickAction(favButton, PopupActionLambda(fragment,data,popupWindow))
                ViewFinder.setClickAction(renameButton, PopupActionLambda(fragment,data,popupWindow,1))
                ViewFinder.setClickAction(deleteButton, PopupActionLambda(fragment,data,popupWindow,2))

                popupWindow.setOnDismissListener(DismissListener(1))
                popupWindow.showAsDropDown(view, 0, 10)
            }

            else -> {
                val tag = DeleteFragment.initialMode

                // This passes the current selection plus this record with true, whereas the
                // toolbar delete path in ShareCallback passes null and false.
                val arguments = AppModule.newArguments(
                    fragment.viewModel.getSelectedIds(),
                    data,
                    true
                )

                FragmentNavigator.addFragment(fragment, arguments, R.id.frContainer)
            }
        }
    }


}

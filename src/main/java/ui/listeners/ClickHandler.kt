/*
 * Acts as one View.OnClickListener for many screens: the action code picks a branch, and host and
 * arg are cast to the types that branch expects, so a mismatched pair throws ClassCastException at
 * click time. Branches forward the click to adapter callbacks, update a view model or selection
 * state, open a menu screen, or start a survey toggle in the background. Any code outside 0 to 8
 * falls to the spinner branch.
 */
package ui.listeners

import android.content.pm.ResolveInfo
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.Image
import app.create.list.ColorChoiceAdapter
import app.viewholder.AppListAdapter
import app.viewholder.BarcodeTypeAdapter
import app.viewholder.ContainerViewHolder
import com.galtator.qrcode.barcodescanner.MainActivity
import app.faq.FaqAdapter as ItemAdapter
import app.ads.ItemHolder
import launcher.ActivityLauncher
import app.color.model.ColorItem
import app.ui.adapter.ContentQrAdapter
import screens.MenuScreen
import app.create.kind.BackgroundMode
import app.create.kind.ColorKind
import com.skydoves.powerspinner.DefaultSpinnerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import survey.SurveyAdapter
import survey.SurveyDialogFragment
import survey.SurveyViewHolder
import survey.ToggleSurveyCoroutine

class ClickHandler(
    @JvmField val action: Int,
    @JvmField val host: Any,
    @JvmField val arg: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val (focusListener, originalClick) = host as FocusHandler to arg as View.OnClickListener
                // The wrapped listener runs before the focus callback, so the focus change sees
                // whatever that click already did.
                originalClick.onClick(v)
                focusListener.onFocusChanged(1)
            }

            1 -> {
                val (activity, popupWindow) = host as MainActivity to arg as PopupWindow
                ActivityLauncher.show(activity, MenuScreen())
                popupWindow.dismiss()
            }

            2 -> {
                val (adapter, info) = host as AppListAdapter to arg as ResolveInfo
                adapter.onAppSelected.invoke(info)
            }

            3 -> {
                val (handler, adapter) = host as ContainerViewHolder to arg as BarcodeTypeAdapter
                // adapterPosition is NO_POSITION while the holder has no bound item, such as
                // during removal, and such clicks are dropped instead of passing -1 to
                // onTypeSelected.
                handler.adapterPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                    ?.let { position ->
                        adapter.onTypeSelected(position)
                    }

            }

            4 -> {
                val (adapterAutoProvider, color) = host as ColorChoiceAdapter to arg as ColorItem
                adapterAutoProvider.onColorSelected.invoke(color)
                // After the color callback, the view model switches to single-color mode; branch 5
                // does the same for the background.
                adapterAutoProvider.viewModel.thirdView.value = ColorKind.COLOR_SINGLE
            }

            5 -> {
                val (adapterSingle, color) = host as ColorChoiceAdapter to arg as ColorItem
                with(adapterSingle) {
                    onColorSelected.invoke(color)
                    viewModel.secondView.value = BackgroundMode.COLOR
                }
            }

            6 -> {
                val (adapterLive, theme) = host as ItemAdapter to arg as RecyclerView.ViewHolder
                with(adapterLive) {
                    // Tapping row 5 while 2 is selected refreshes row 2, selects 5 and leaves
                    // collapsed alone; tapping row 2 again makes previous and selected both 2,
                    // flips collapsed and refreshes row 2, so one row toggles open and closed.
                    previousPosition = selectedPosition
                    previousPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                        ?.let { notifyItemChanged(it) }
                    selectedPosition = theme.adapterPosition
                    if (previousPosition == selectedPosition) collapsed = !collapsed
                    selectedPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                        ?.let { notifyItemChanged(it) }
                }
            }

            7 -> {
                // The adapter's listener is invoked as an (Image) -> Unit function with the
                // clicked image.
                val (adapter, image) = host as ContentQrAdapter to arg as Image
                (adapter.listener as (Image) -> Unit).invoke(image)
            }

            8 -> {
                val (adapter, holder) = host as SurveyAdapter to arg as SurveyViewHolder
                val survey = holder.survey
                val fragment = adapter.surveyListener as SurveyDialogFragment
                val viewModel = fragment.viewModel
                // The toggle runs in a new scope on the default dispatcher, so it leaves the main
                // thread and is not cancelled with the fragment.
                CoroutineScope(Dispatchers.Default).launch {
                    ToggleSurveyCoroutine(viewModel, survey).toggle()
                }
            }

            else -> {
                // Spinner rows use bindingAdapterPosition, again skipping NO_POSITION, and tell
                // the adapter which index was chosen.
                val (holder, spinnerAdapter) = host as DefaultSpinnerAdapter.DefaultSpinnerViewHolder to arg as DefaultSpinnerAdapter
                holder.bindingAdapterPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                    ?.let { position -> spinnerAdapter.notifyItemSelected(position) }
            }


        }
    }
}

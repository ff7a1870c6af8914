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
import dispatch.CoroutineScopes
import dispatch.DispatcherHolder
import items.ItemAdapter
import items.ItemHolder
import navigation.ActivityLauncher
import palette.ColorItem
import qrcontent.ContentQrAdapter
import screens.MenuScreen
import spinner.BindingHolder
import spinner.ListAdapterHost
import styles.BackgroundMode
import styles.ColorKind
import survey.SurveyAdapter
import survey.SurveyDialogFragment
import survey.SurveyItem
import survey.ToggleSurveyCoroutine
import tasks.CoroutineLauncher

class ClickHandler(
    @JvmField val action: Int,
    @JvmField val host: Any,
    @JvmField val arg: Any
) : View.OnClickListener {

    /**
     * The action code picks both the behaviour and the types host and arg are cast to, so a
     * mismatched pair throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val (focusListener, originalClick) = host as FocusHandler to arg as View.OnClickListener
                // The wrapped listener runs before the focus change is reported.
                originalClick.onClick(v)
                focusListener.onFocusChanged(1)
            }

            1 -> {
                val (activity, popupWindow) = host as MainActivity to arg as PopupWindow
                // The menu screen is shown before the popup is dismissed.
                ActivityLauncher.show(activity, MenuScreen())
                popupWindow.dismiss()
            }

            2 -> {
                val (adapter, info) = host as AppListAdapter to arg as ResolveInfo
                adapter.onAppSelected.invoke(info)
            }

            3 -> {
                val (handler, adapter) = host as ContainerViewHolder to arg as BarcodeTypeAdapter
                // Clicks arriving while the holder has no adapter position, such as during removal
                // or layout, are ignored.
                handler.adapterPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                    ?.let { position ->
                        adapter.onTypeSelected(position)
                    }

            }

            4 -> {
                val (adapterAutoProvider, color) = host as ColorChoiceAdapter to arg as ColorItem
                adapterAutoProvider.onItemClick.invoke(color)
                adapterAutoProvider.viewModel.colorKind.update(ColorKind.COLOR_SINGLE)
            }

            5 -> {
                val (adapterSingle, color) = host as ColorChoiceAdapter to arg as ColorItem
                with(adapterSingle) {
                    onItemClick.invoke(color)
                    viewModel.backgroundMode.update(BackgroundMode.COLOR)
                }
            }

            6 -> {
                val (adapterLive, theme) = host as ItemAdapter to arg as ItemHolder
                with(adapterLive) {
                    // The old selection is redrawn before the new one is stored, so both rows
                    // refresh; either is skipped when it is NO_POSITION.
                    previousPosition = selectedPosition
                    previousPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                        ?.let { notifyItemChanged(it) }
                    selectedPosition = theme.adapterPosition
                    selectedPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                        ?.let { notifyItemChanged(it) }
                }
            }

            7 -> {
                val (adapter, image) = host as ContentQrAdapter to arg as Image
                (adapter.onImageClick as (Image) -> Unit).invoke(image)
            }

            8 -> {
                val (adapter, holder) = host as SurveyAdapter to arg as SurveyItem
                val survey = holder.survey
                // The cast assumes the listener is always the survey dialog fragment.
                val fragment = adapter.surveyListener as SurveyDialogFragment
                val viewModel = fragment.viewModel
                // null context and start with mask 3 leave both at their defaults
                CoroutineLauncher.launch(
                    CoroutineScopes.create(DispatcherHolder.background),
                    null,
                    null,
                    ToggleSurveyCoroutine(viewModel, survey, null),
                    3
                )
            }

            else -> {
                // Any action code not listed above falls through to spinner item selection.
                val (holder, spinnerAdapter) = host as BindingHolder to arg as ListAdapterHost
                holder.bindingAdapterPosition.takeIf { notDefault -> notDefault != RecyclerView.NO_POSITION }
                    ?.let { position -> spinnerAdapter.selectItem(position) }
            }


        }
    }
}

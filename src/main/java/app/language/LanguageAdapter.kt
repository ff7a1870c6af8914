/*
 * Shows a list of languages, each row an icon and a label, and highlights the chosen one. The
 * selection lives in the isSelected flag of each LanguageContent item. A click on the icon or the
 * row goes through ItemClickListener to selectItem, which rewrites every flag and redraws the
 * list. getSelectedLocale reads those flags back. Rows are built by inflating a layout and
 * wrapping its views in IconLabelBinding.
 */
package app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.binding.IconLabelBinding
import app.ui.base.ContentAdapterBase
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.galtator.qrcode.barcodescanner.R
import locale.LanguageContent
import views.ViewFinder
import java.util.Locale

class LanguageAdapter : ContentAdapterBase<LanguageContent>(3, false) {

    override fun bindItem(binding: BindingViewHolder, item: LanguageContent, position: Int, context: Context) {
        binding as IconLabelBinding
        item as LanguageContent

        // A nameId of -1 means there is no string resource, so the label falls back to the
        // locale's language name in the device's default locale.
        binding.tvLabel.text = if (item.nameId != -1) {
            context.getString(item.nameId)
        } else {
            item.locale.displayLanguage
        }

        if (item.isSelected) {
            binding.tvLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            binding.tvLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        binding.root.isSelected = item.isSelected

        // Both listeners capture the position at bind time and call selectItem with it, so tapping
        // the icon or the row has the same effect.
        binding.ivIcon.setOnClickListener(
            ItemClickListener(
                this,
                position,
                mode = 0
            )
        )
        binding.root.setOnClickListener(
            ItemClickListener(
                this,
                position,
                mode = 1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_language_filter,
            parent,
            false
        )
        // missingId tracks which lookup is running, so the exception names the view that was not
        // found: rad_check if the icon is missing, tvName if the label is missing.
        var missingId = R.id.rad_check
        val icon = ViewFinder.findById(R.id.rad_check, view) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.tvName
            val label = ViewFinder.findById(R.id.tvName, view) as AppCompatTextView?
            if (label != null) {
                // The cast throws ClassCastException if the layout root is not a FrameLayout.
                return IconLabelBinding(view as FrameLayout, icon, label)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun selectItem(position: Int) {
        // For an in-range position exactly one item ends up selected. An out-of-range position
        // clears every flag.
        items.forEachIndexed { index, item ->
            (item.t as LanguageContent).isSelected = index == position
        }
        notifyDataSetChanged()
    }

    fun getSelectedLocale(): Locale {
        val languages =
            items.map { it.t as LanguageContent }
        // The locale defaults to English when no item is flagged. If several items are flagged,
        // the last one wins, because later matches overwrite selectedLocale.
        var selectedLocale: Locale = Locale("en")
        languages.forEach {
            if (it.isSelected)
                selectedLocale = it.locale
        }
        return selectedLocale
    }
}

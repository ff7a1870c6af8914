/*
 * Feeds a RecyclerView from a mutable list of scanned-content rows, picking one of three row
 * layouts from the ordinal of each item's type. onCreateViewHolder inflates the layout for a view
 * type, checks that its required child views exist, and wraps them in a binding and holder.
 * onBindViewHolder casts the holder back by the same view type and sets text, hints and
 * visibility, so both methods must keep one type-to-layout mapping.
 */
package app.ui.list

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R

import app.barcode.model.ContentScanData

import app.ui.binding.ListRowBinding
import app.ui.binding.PowerSpinnerBodyBinding

import views.ViewFinder
import app.util.permission.PermissionChecker

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, but nothing in this adapter issues change notifications, so code that
     * edits the list must call the adapter's notify methods itself.
     */
    val items: MutableList<ContentScanData> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, so reordering that enum's constants changes which
        // layout each item gets.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = items.get(position)
        val viewType = getItemViewType(position)
        // View types: 0 = item_title_text, 2 = item_head_text, anything else = item_just_text
        if (viewType == 0) {
            // Relies on onCreateViewHolder building a TitleTextHolder for view type 0; any other
            // holder here throws ClassCastException.
            val holder = holder as TitleTextHolder
            val tvContent = holder.binding.firstView as AppCompatTextView
            val tvTitle = holder.binding.secondView as AppCompatTextView
            // The title is a string resource id shown with a trailing colon, so a resource reading
            // Name renders as "Name :"; the run branch handles a null id.
            item.title?.let {
                tvTitle.text = "${context.getString(it)} :"
                ViewFinder.show(tvTitle)
                true
            } ?: run {
                ViewFinder.hide(tvTitle)
            }
            // Empty content hides both views, overriding the title visibility set above; a null
            // title stays hidden.
            val haveContent = item.content.isNotEmpty()
            if (haveContent){
                ViewFinder.show(tvContent)
                if (item.title != null) ViewFinder.show(tvTitle)
            }else{
                ViewFinder.hide(tvContent)
                ViewFinder.hide(tvTitle)
            }
            tvContent.text = item.content
        } else if (viewType == 2) {
            // Here the local named title holds the item's content text and the one named content
            // holds its title resource id: the id becomes the field's hint and the text its value.
            val title = item.content
            val content = item.title
            Log.d("Fefsfsdfsda", "onBindViewHolder: $title + $content")
            val holder = holder as HeadTextHolder
            val tvHeader = holder.binding.firstView as TextInputLayout
            val tvInput = holder.binding.secondView as TextInputEditText
            tvInput.setTextColor(PermissionChecker.getColor(R.color.primaryText, context))


            tvInput.isEnabled = false

            content?.let {
                tvHeader.hint = context.getString(it)
                true
            } ?: kotlin.run {
                // Clearing the hint matters because holders are recycled; otherwise a row without
                // a title id would keep a previous row's hint.
                tvHeader.hint = ""
            }
            val haveContent = title.isNotEmpty()
            if (haveContent) {
                tvInput.setText(title)
                ViewFinder.show(tvInput)
                tvInput.setText(title)
            } else {
                // The field is only hidden, not cleared, so it still holds the old text while
                // invisible.
                ViewFinder.hide(tvInput)
            }
        } else {
            // Every view type other than 0 and 2 lands here, with the single-text holder.
            val holder = holder as JustTextHolder
            val tvContent = holder.binding.textView as AppCompatTextView
            // Text is assigned before the emptiness check, so an empty item also clears text left
            // by a recycled holder.
            tvContent.text = item.content
            val haveContent = item.content.isNotEmpty()
            if (haveContent){
                ViewFinder.show(tvContent)
            }else{
            ViewFinder.hide(tvContent) }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_head_text, parent, false
            )
            // missingId tracks the id being looked up, so the exception names the first required
            // view that is absent.
            var missingId = R.id.tvHeader
            val tvHeader = ViewFinder.find(R.id.tvHeader, view) as TextInputLayout?
            if (tvHeader != null) {
                missingId = R.id.tvInput
                val tvInput = ViewFinder.find(R.id.tvInput, view) as TextInputEditText?
                if (tvInput != null) {
                    return HeadTextHolder(
                        PowerSpinnerBodyBinding(view as LinearLayout, tvHeader, tvInput, 0)
                    )
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_title_text, parent, false
            )
            var missingId = R.id.tvContent
            val tvContent = ViewFinder.find(R.id.tvContent, view) as AppCompatTextView?
            if (tvContent != null) {
                missingId = R.id.tvTitle
                val tvTitle = ViewFinder.find(R.id.tvTitle, view) as AppCompatTextView?
                if (tvTitle != null) {
                    return TitleTextHolder(
                        PowerSpinnerBodyBinding(view as ConstraintLayout, tvContent, tvTitle, 2)
                    )
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_just_text, parent, false
            )
            val tvContent = ViewFinder.find(R.id.tvContent, view) as AppCompatTextView?
            if (tvContent == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent))
            }
            return JustTextHolder(
                ListRowBinding(view as ConstraintLayout, tvContent, 0)
            )
        }
    }


}

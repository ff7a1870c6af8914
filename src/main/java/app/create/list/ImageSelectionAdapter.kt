/*
 * Base for image pickers whose rows use the item_icon layout. It builds each row's
 * ImageItemBinding by hand and tracks the chosen image by its URL in selectedUrl. Subclasses bind
 * rows by comparing each ImageEdit's url with selectedUrl, and callers change it through
 * clearSelection or updateSelectedUrl.
 */
package app.create.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.barcode.model.ImageEdit
import app.ui.base.ContentAdapterBase
import app.ui.binding.ImageItemBinding
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.galtator.qrcode.barcodescanner.R
import views.findChildViewById

abstract class ImageSelectionAdapter : ContentAdapterBase<ImageEdit>(1, true) {

    var selectedUrl: String = ""

    final override fun onCreateViewHolder(parent: ViewGroup): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_icon, parent, false)

        // Tracks the view being looked up so a missing one can be reported
        var missingId = R.id.father
        // Looks up the four child views in a fixed order and advances missingId before each
        // lookup, so the thrown message names the first view that was not found. The root itself
        // is cast to ConstraintLayout.
        val father = findChildViewById(R.id.father, itemView) as FrameLayout?
        if (father != null) {
            missingId = R.id.father2
            val father2 = findChildViewById(R.id.father2, itemView) as FrameLayout?
            if (father2 != null) {
                missingId = R.id.ivImage
                val ivImage = findChildViewById(R.id.ivImage, itemView) as ImageView?
                if (ivImage != null) {
                    missingId = R.id.ivImage2
                    val ivImage2 = findChildViewById(R.id.ivImage2, itemView) as ImageView?
                    if (ivImage2 != null) {
                        return ImageItemBinding(
                            itemView as ConstraintLayout,
                            father,
                            father2,
                            ivImage,
                            ivImage2
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(missingId)}")
    }

    fun clearSelection() {
        selectedUrl = ""
        notifyDataSetChanged()
    }

    /**
     * With refresh false only the field changes, so rows keep their old highlight until the next
     * redraw.
     */
    fun updateSelectedUrl(url: String, refresh:Boolean) {
        selectedUrl = url
        if (refresh)
            notifyDataSetChanged()
    }
}

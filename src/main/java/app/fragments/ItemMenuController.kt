/*
 * Adapter for the scan-result list that binds each BarcodeDb record into an item_result_scan row
 * and routes that row's gestures. createItemBinding builds a ResultItemBinding by looking up each
 * child view, and bindItem fills it and attaches listeners that carry the record, plus its
 * position for taps. A tap goes through ResultClickListener type 0 to onOpen, the more button goes
 * to ClickHandler, and a long press goes to ItemLongClickListener. The three constructor lambdas
 * are the hooks the host screen supplies.
 */
package app.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdsListAdapter
import app.barcode.model.BarcodeDb
import app.favorite.ItemLongClickListener
import app.ui.binding.ResultItemBinding
import barcodes.ClickHandler
import androidx.viewbinding.ViewBinding as BindingViewHolder
import com.bumptech.glide.Glide
import com.galtator.qrcode.barcodescanner.R
import views.ViewFinder

class ItemMenuController(
    val onOpen: (Any?, Any?) -> Any,
    val onMore: (Any?, Any?) -> Any,
    val onShare: (Any?, Any?) -> Any,
) : AdsListAdapter<Any?>(3, false) {
    override fun bindItem(holder: BindingViewHolder, item: Any?, position: Int, context: Context) {
        val binding = holder as ResultItemBinding
        // Entries that are null or are not BarcodeDb records return here, so they get no data and
        // no listeners from this method.
        val record = item as BarcodeDb? ?: return
        Glide.with(context).load(record.isIconResource).centerCrop()
            .into(binding.ivImage)
        binding.tvDate.setText("${record.date} ${record.time}")
        // The title falls back to the schema's name resource only when the record has no custom
        // name, so a renamed record shows its new name when the row is bound again.
        binding.tvTitle.setText(
            record.name ?: context.getString(record.schema.nameRes)
        )
        binding.tvContent.setText(record.formattedText)

        // The position is captured at bind time, so the listener reports the index the row had
        // when it was last bound.
        binding.cslItem.setOnClickListener(ResultClickListener(this,record,position,0))
        ViewFinder.setClickAction(binding.btnMore, ClickHandler(15,this,record))
        binding.cslItem.setOnLongClickListener(ItemLongClickListener(this,record,1))
    }

    /**
     * i always holds the id being looked up. If any lookup returns null, the whole chain yields
     * null and the exception names that id; for example, a layout without tvDate fails with
     * tvDate's resource name.
     */
    override fun createItemBinding(parent: ViewGroup): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_result_scan, parent, false)
        var i = R.id.btnMore
        return (ViewFinder.findChildViewById(i, view) as AppCompatImageView?)?.let { btnMore ->
            i = R.id.cslItem
            (ViewFinder.findChildViewById(i, view) as ConstraintLayout?)?.let { cslItem ->
                val root = view as CardView
                i = R.id.iv_image
                (ViewFinder.findChildViewById(i, view) as AppCompatImageView?)?.let { ivImage ->
                    i = R.id.tvContent
                    (ViewFinder.findChildViewById(i, view) as TextView?)?.let { tvContent ->
                        i = R.id.tvDate
                        (ViewFinder.findChildViewById(i, view) as TextView?)?.let { tvDate ->
                            i = R.id.tvTitle
                            (ViewFinder.findChildViewById(i, view) as TextView?)?.let { tvTitle ->
                                ResultItemBinding(root, btnMore, cslItem, ivImage, tvContent, tvDate, tvTitle)
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName(i)
        )
    }
}

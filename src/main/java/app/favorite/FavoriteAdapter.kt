/*
 * Binds QrGroup rows in an ad-capable list, showing a date header, the barcode name, a timestamp,
 * a favorite button and, in selection mode, a check state. Selection lives in selectedItems and is
 * matched by barcodeDb id, not by object identity. toggleSelection and submitData both change it
 * and report counts through onCountChanged. Row clicks pass through selectionDispatcher, which
 * reads selectionMode when the click happens, not when the row is bound.
 */
package app.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdsListAdapter
import app.barcode.model.QrGroup
import androidx.viewbinding.ViewBinding as BindingViewHolder
import app.extensions.setSafeClickListener
import schema.BarcodeSchema
import app.ui.binding.ItemFavoriteBinding
import app.viewholder.ItemClickListener
import barcodes.ClickHandler
import com.bumptech.glide.Glide
import com.galtator.qrcode.barcodescanner.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FavoriteAdapter(private val multiSelect: Boolean) : AdsListAdapter<Any?>(1, true) {

    var onItemMenu: ((Long) -> Unit)? = null
    var onItemLongClick: ((QrGroup) -> Unit)? = null
    var onChooseClick: ((QrGroup, Int) -> Unit)? = null
    var onSelectionToggled: ((QrGroup, Boolean) -> Unit)? = null
    var onCountChanged: ((Int, Int) -> Unit)? = null
    var onItemAction: ((QrGroup, View) -> Unit)? = null
    val selectedItems = ArrayList<QrGroup>()

    /**
     * Starts equal to the constructor flag, and submitData sets it back to that flag on every new
     * list.
     */
    var selectionMode: Boolean = multiSelect

    // Routes an item click to the choose callback in selection mode, otherwise to the toggle callback
    private val selectionDispatcher: (QrGroup, Int, Boolean) -> Unit = { data, position, isQR ->
        if (selectionMode)
            onChooseClick?.invoke(data, position)
        else
            onSelectionToggled?.invoke(data, isQR)
    }

    override fun createItemBinding(parent: ViewGroup): BindingViewHolder {
        return ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    public override fun bindItem(
        binding: BindingViewHolder,
        item: Any?,
        position: Int,
        context: Context
    ) {
        val viewBinding = binding as ItemFavoriteBinding
        // A null item returns here and leaves the recycled views as they were. A non-null item
        // that is not a QrGroup throws on the cast.
        val data: QrGroup = item as QrGroup? ?: return
        // True only when the schema is PRODUCT. A missing barcodeDb gives false.
        val isQR: Boolean = data.barcodeDb?.schema == BarcodeSchema.PRODUCT

        if (data.isHead) {
            // A header equal to today's date in MM-dd-yyyy form, using the default locale, shows
            // the localized today label instead.
            val sdf = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(Date())
            val contentToday = context.getString(R.string.today)
            if (data.header == sdf) viewBinding.tvDateHeader.text = contentToday
            else viewBinding.tvDateHeader.text = data.header
            viewBinding.tvDateHeader.visibility = View.VISIBLE
        } else if (data.isSameHead) viewBinding.tvDateHeader.visibility = View.GONE
        else viewBinding.tvDateHeader.visibility = View.GONE

        data.barcodeDb?.let { barcodeDb ->
            Glide.with(context).load(barcodeDb.isIconResource).centerCrop()
                .into(viewBinding.image)

            // Writes the fallback name back into barcodeDb, so the shared object keeps it after
            // this bind.
            if (barcodeDb.name.isNullOrEmpty()) barcodeDb.name = context.getString(barcodeDb.schema.nameRes)
            viewBinding.tvTypeQr.text = barcodeDb.name
            viewBinding.tvDate.text = "${barcodeDb.date}  ${barcodeDb.time}"

            viewBinding.btnMain.setOnLongClickListener(
                ItemLongClickListener(this@FavoriteAdapter, data, 0)
            )

            viewBinding.btnMore.setOnClickListener(
                ItemClickListener(this@FavoriteAdapter, data, viewBinding, 1)
            )

            if (selectionMode) {
                viewBinding.btnChoose.visibility = View.VISIBLE
                viewBinding.btnMore.visibility = View.GONE
                // Matching by id keeps the row checked even when a different QrGroup instance for
                // the same barcode was bound.
                val isSelected = selectedItems.any { it.barcodeDb?.id == barcodeDb.id }
                viewBinding.btnCheck.isSelected = isSelected
            } else {
                viewBinding.btnChoose.visibility = View.GONE
                viewBinding.btnMore.visibility = View.VISIBLE
            }

            viewBinding.btnMain.setSafeClickListener {
                // Uses the bound position, which can be stale if rows moved without a rebind.
                selectionDispatcher(data, position, isQR)
            }

            viewBinding.btnChoose.setSafeClickListener {
                selectionDispatcher(data, position, isQR)
            }

            viewBinding.btnChoose.setSafeClickListener {
                if (selectionMode) onChooseClick?.invoke(data, position)
                else onSelectionToggled?.invoke(data, isQR)
            }
        }

        viewBinding.tvUrl.text = data.barcodeDb?.formattedText

        if (data.isFavorite) {
            viewBinding.gl1.setGuidelinePercent(0.7f)
            viewBinding.btnFavorite.visibility = View.VISIBLE
            viewBinding.icFavorite.isSelected = true
        } else {
            viewBinding.gl1.setGuidelinePercent(0.85f)
            viewBinding.btnFavorite.visibility = View.GONE
        }

        viewBinding.btnFavorite.setSafeClickListener(
            ClickHandler(
                13,
                data,
                this@FavoriteAdapter
            )
        )
    }

    override fun submitData(dataList: List<Any?>, refresh: Boolean) {
        super.submitData(dataList, refresh)
        val list = selectedItems
        // list refers to selectedItems itself, so a single-select adapter loses all selections on
        // each submit.
        if (!multiSelect) list.clear()

        selectionMode = multiSelect

        // Reports the selected count first, then the number of entries with a non-null t.
        onCountChanged?.invoke(list.size, countNonEmpty())
    }

    fun countNonEmpty(): Int {
        // Counts items whose t is non-null. With three entries where one has a null t, it returns
        // 2.
        val count = items.count { it.t != null }
        return count
    }

    fun toggleSelection(position: Int, barCode: QrGroup) {
        val currentList = selectedItems

        // Compares ids, so two groups whose barcodeDb is null also count as equal.
        val found = currentList.firstOrNull { it.barcodeDb?.id == barCode.barcodeDb?.id }

        if (found != null) {
            currentList.remove(found)
        } else {
            currentList.add(barCode)
        }

        onCountChanged?.invoke(currentList.size, countNonEmpty())

        // Pass -1 to update the selection and counts without refreshing a row.
        if (position > -1) notifyItemChanged(position)
    }
}

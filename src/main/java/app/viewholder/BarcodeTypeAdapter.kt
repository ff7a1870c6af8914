/*
 * Lists barcode kinds as plain text rows in a PowerSpinner and keeps the spinner's selection. Rows
 * are built in code, not inflated. setItems or submitList replaces the list, and
 * notifyItemSelected moves the selection, updates the spinner's shown text and tells the listener.
 */
package app.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.create.model.BarcodeType
import app.ui.binding.PowerSpinnerBodyBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView
import ui.listeners.ClickHandler

/**
 * The barcode kinds listed in the barcode form's spinner; a tapped row becomes the selection and
 * is shown as the spinner's text.
 */
class BarcodeTypeAdapter(powerSpinnerView: PowerSpinnerView) :
    RecyclerView.Adapter<ContainerViewHolder>(), PowerSpinnerInterface<BarcodeType> {

    /**
     * Starts from the spinner's own selected index at construction, which may lie outside the
     * list; the listener call below allows for that.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<BarcodeType>? = null
    private val types = ArrayList<BarcodeType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContainerViewHolder {
        val row = LinearLayoutCompat(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Twelve density-independent pixels on every side of the text, e.g. 24 pixels at density
        // 2.0.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
        row.addView(text)
        // The row is both root and container, and the TextView goes in the third slot, which
        // onBindViewHolder reads back.
        val holder = ContainerViewHolder(PowerSpinnerBodyBinding(row, row, text, 1))
        row.setOnClickListener(ClickHandler(3, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: ContainerViewHolder, position: Int) {
        (holder.binding.spinnerRecyclerView as TextView).text = types[position].name
    }

    override fun getItemCount(): Int = types.size

    /**
     * Replaces the whole list and redraws every row; the selected index is left as it is.
     */
    override fun setItems(itemList: List<BarcodeType>) {
        types.clear()
        types.addAll(itemList)
        notifyDataSetChanged()
    }

    fun submitList(list: List<BarcodeType>) = setItems(list)

    override fun notifyItemSelected(index: Int) {
        // An index outside the list, which includes any index on an empty list, changes nothing
        // and notifies no one.
        if (index < 0 || index >= types.size) return
        // The previous index goes to the listener, and getOrNull turns an old index outside the
        // list into a null item. E.g. going from index 0 to 2 with three types, the listener gets
        // (0, types[0], 2, types[2]).
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, types[index].name)
        onSpinnerItemSelectedListener?.onItemSelected(
            oldIndex,
            types.getOrNull(oldIndex),
            index,
            types[index]
        )
    }

    /** A tapped row. */
    fun onTypeSelected(position: Int) = notifyItemSelected(position)
}

/*
 * Click listener shared by two adapters, chosen by type. Type 0 forwards an ItemMenuController row
 * tap to onOpen with the record and position; other types move the single selection in a
 * ContentQrAdapter and report the picked AlbumItem.
 */
package app.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.AlbumItem
import app.barcode.model.BarcodeDb
import app.ui.adapter.ContentQrAdapter

class ResultClickListener(
    val owner: RecyclerView.Adapter<*>,
    val payload: Any,
    val position: Int,
    val type: Int,
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (type) {
            0 -> (owner as ItemMenuController).onOpen.invoke(payload as BarcodeDb, position)
            else -> {
                // Move the selection mark from the previous item to the clicked one
                val adapter = owner as ContentQrAdapter
                val data = payload as AlbumItem
                (adapter.items[adapter.selectedPosition].t as AlbumItem).selected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
                data.selected = true
                adapter.notifyItemChanged(position)
                adapter.selectedPosition = position
                (adapter.listener as (Any?) -> Any?).invoke(data)
            }
        }
        return
    }
}

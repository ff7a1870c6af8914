package app.favorite

import android.os.Parcelable
import android.view.View
import app.ads.AdsListAdapter
import app.barcode.model.BarcodeDb
import app.barcode.model.QrGroup
import app.fragments.ItemMenuController

/**
 * Dispatches a long press by kind. Kind 0 expects a FavoriteAdapter owner with a QrGroup payload;
 * any other kind expects an ItemMenuController owner with a BarcodeDb payload.
 */
class ItemLongClickListener<T : Parcelable>(val owner: AdsListAdapter<*>, val payload: T, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val adapter = owner as FavoriteAdapter
                val data = payload as QrGroup
                adapter.onItemLongClick?.invoke(data)
                return true
            }
            else -> {
                val fragment = owner as ItemMenuController
                val item = payload as BarcodeDb
                // The menu path needs the anchor view, so view must be non-null here.
                fragment.onMore(item, view!!)
                return true
            }
        }
    }
}

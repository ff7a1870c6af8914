package app.viewholder

import app.ads.AdsListAdapter

/**
 * A grid list with native-ad slots; [setTag] names the screen its ads are kept for. An ad slot
 * takes a whole grid row (see app.ads.SpanLookup).
 */
abstract class ItemListAdapter<T>(mask: Int, clickable: Boolean) : AdsListAdapter<T>(mask, clickable) {
    /**
     * Same as setAdKey; the key names the screen whose ads this list shows.
     */
    fun setTag(key: String) = setAdKey(key)
}

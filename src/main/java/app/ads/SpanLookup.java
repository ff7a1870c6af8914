/*
 * Grid span sizing for an item list. An item whose getT() is null takes 3 spans, any other item
 * takes 1, and any exception during lookup also gives 1.
 */
package app.ads;

import androidx.recyclerview.widget.GridLayoutManager;

import app.viewholder.ItemListAdapter;

public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdsListAdapter owner;

    public SpanLookup(ItemListAdapter itemListAdapter) {
        this.owner = itemListAdapter;
    }

    @Override
    public final int getSpanSize(int i) {
        try {
            return (((WrapData) this.owner.getItems().get(i)).getT() == null) ? 3 : 1;
        } catch (Exception unused) {
            return 1;
        }
    }
}

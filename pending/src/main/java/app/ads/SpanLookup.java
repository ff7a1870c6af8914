package app.ads;

import androidx.recyclerview.widget.h0_2;

import app.viewholder.ItemListAdapter;

public final class SpanLookup extends h0_2 {
    public final AdsListAdapter owner;

    public SpanLookup(ItemListAdapter itemListAdapter) {
        this.owner = itemListAdapter;
    }

    /**
     * Span size for position i: items whose data is null take 3 spans, others take 1.
     */
    @Override
    public final int c(int i) {
        try {
            return (((WrapData) this.owner.items.get(i)).data == null) ? 3 : 1;
        } catch (Exception unused) {
            return 1;
        }
    }
}

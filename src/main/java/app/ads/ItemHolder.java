/*
 * RecyclerView holder that keeps an AdFrame binding and passes its root view to the base class.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.adviews.AdFrame;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final AdFrame binding;

    public ItemHolder(AdFrame binding) {
        super(binding.root);
        this.binding = binding;
    }
}

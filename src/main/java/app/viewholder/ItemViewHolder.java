/*
 * RecyclerView holder keeping an AppItemBinding whose root view serves as the item view.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AppItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public ItemViewHolder(AppItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

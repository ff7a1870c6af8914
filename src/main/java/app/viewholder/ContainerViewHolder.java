/*
 * RecyclerView holder that keeps a PowerSpinnerBodyBinding and uses its root view as the item
 * view.
 */
package app.viewholder;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PowerSpinnerBodyBinding;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final PowerSpinnerBodyBinding binding;

    public ContainerViewHolder(PowerSpinnerBodyBinding binding) {
        // The cast throws ClassCastException unless the binding root is a LinearLayoutCompat.
        super((LinearLayoutCompat) binding.getRoot());
        this.binding = binding;
    }
}

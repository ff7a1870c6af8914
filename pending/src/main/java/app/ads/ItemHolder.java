package app.ads;

import androidx.recyclerview.widget.b2_2;

public final class ItemHolder extends b2_2 {
    public final app.databinding.ItemBinding binding;

    /**
     * Passes the binding's root view to the holder base and keeps the binding for later view
     * access.
     */
    public ItemHolder(app.databinding.ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

package app.faq

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFaqBinding
import ui.listeners.ClickHandler

/** A FAQ row; a tap selects it in the adapter (ClickHandler action 6). */
class FaqViewHolder(val adapter: FaqAdapter, val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Set once when the holder is made, so rebinding a row never adds another listener.
        binding.root.setOnClickListener(ClickHandler(6, adapter, this))
    }
}

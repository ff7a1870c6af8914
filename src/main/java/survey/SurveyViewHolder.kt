package survey

import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.SurveyItem
import app.ui.binding.ListRowBinding
import ui.listeners.ClickHandler

/**
 * One survey answer row; a click toggles the answer through ClickHandler action 8.
 */
class SurveyViewHolder(val adapter: SurveyAdapter, val binding: ListRowBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Must be set before the first click; reading it earlier throws.
     */
    lateinit var survey: SurveyItem

    init {
        // One listener per holder, set when the holder is made.
        binding.getRoot().setOnClickListener(ClickHandler(8, adapter, this))
    }
}

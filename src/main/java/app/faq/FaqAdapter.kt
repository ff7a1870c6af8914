/*
 * Shows the fixed FAQ list in a RecyclerView where at most one answer is expanded. The adapter
 * holds the selection state (selectedPosition, previousPosition, collapsed), and each
 * FaqViewHolder reaches it through its adapter reference while binding. Bind compares these fields
 * with the holder's position to decide whether that row's answer is shown.
 */
package app.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.ItemFaqBinding

class FaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {
    /**
     * Read from Faq.LIST once, when the adapter is constructed.
     */
    val faqs = Faq.LIST
    /**
     * NO_POSITION (-1) matches no row, so until a row is selected every answer stays hidden.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var previousPosition = RecyclerView.NO_POSITION
    /**
     * Read only when the same row is selected twice in a row; bind itself only ever sets it to
     * false.
     */
    var collapsed = true

    override fun getItemCount(): Int {
        return faqs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            this, ItemFaqBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bindFaqViewHolder(faqs[position])
    }

    /**
     * Declared inside the adapter as an extension on the holder, so it can read the adapter's
     * selection fields through holder.adapter.
     */
    fun FaqViewHolder.bindFaqViewHolder(faq: Faq) = with(binding) {
        val context = itemView.context

        tvQuestion.text = context.getString(faq.questionRes)
        tvAnswer.text = context.getString(faq.answerRes)

        Glide.with(context).load(faq.imageRes).into(ivFaqIcon)

        // adapterPosition is the holder's current position, compared with the adapter-level
        // selection.
        val selected = adapter.selectedPosition == adapterPosition
        val dropDown = layoutDropDown
        val answer = layoutAnswer

        // Tapping the selected item again toggles its answer (the tap flips collapsed); a newly
        // selected item expands.
        if (selected) {
            if (adapter.previousPosition == adapter.selectedPosition) {
                if (adapter.collapsed) {
                    answer.visibility = View.GONE
                    dropDown.isSelected = false
                } else {
                    answer.visibility = View.VISIBLE
                    dropDown.isSelected = true
                }
            } else {
                // Example: selecting row 2 shows its answer; tapping row 2 again collapses it, and
                // a rebind without a tap keeps it as it is.
                adapter.collapsed = false
                answer.visibility = View.VISIBLE
                dropDown.isSelected = true
            }
        } else {
            // Every unselected row is forced closed, which keeps at most one answer open.
            answer.visibility = View.GONE
            dropDown.isSelected = false
        }
    }
}

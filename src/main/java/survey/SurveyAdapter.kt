/*
 * Shows the fixed list of survey choices in a RecyclerView and highlights those in the selected
 * list. Selection is not changed here; SurveyUpdateHandler refills selected from the view model
 * and calls notifyDataSetChanged to redraw.
 */
package survey

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.SurveyItem
import app.ui.binding.ListRowBinding
import com.galtator.qrcode.barcodescanner.R
import util.ViewFinder

class SurveyAdapter(val surveyListener: SurveyListener) : RecyclerView.Adapter<SurveyViewHolder>() {
    val surveys: Array<SurveyItem> = ViewFinder.defaultSurveys
    val selected = ArrayList<SurveyItem>()

    override fun getItemCount() = surveys.size


    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val survey = surveys[position]
        holder.survey = survey
        holder.binding.apply {
            tvLabel.text = holder.itemView.context.getString(survey.titleRes)
            // Matching is by id, not object identity, so a different item object with the same id
            // still counts as selected.
            val isSelected = holder.adapter.selected.firstOrNull { it.id == survey.id } != null
            tvLabel.isSelected = isSelected
            // Both colors are set explicitly because a recycled holder may still carry the color
            // of a previous row.
            if (isSelected) tvLabel.setTextColor(Color.WHITE)
            else tvLabel.setTextColor(Color.BLACK)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false)
        return SurveyViewHolder(SurveyAdapter@ this, ListRowBinding.bind(view))
    }

}

/*
 * A rating dialog whose bar keeps the chosen star value in currentRating. The OK and Cancel
 * buttons hand off to RatingDialogClickListener, which reads that value. onAttach looks for a
 * SettingsView host, trying the activity first and then the parent fragment, to be told about low
 * ratings.
 */
package app.history.filter

import android.content.Context
import android.os.Bundle
import com.galtator.qrcode.barcodescanner.databinding.FragmentDialogRateBinding

class RateDialogFragment: BaseHiltFragmentWithWork<FragmentDialogRateBinding>(){
    override fun release() {}

    override fun setListeners() {
        binding.tvOk.setOnClickListener(RatingDialogClickListener(this, 0))
        binding.tvCancel.setOnClickListener(RatingDialogClickListener(this, 1))
        binding.ratingBar.apply {
            // Every change, whether from the user or not, overwrites currentRating, so OK acts on
            // the last value set.
            setOnRatingChangeListener { ratingBar, rating, fromUser -> currentRating = rating }
        }
    }
    override fun setupViews(savedInstanceState: Bundle?) {
     binding.ratingBar.apply {
         setClearRatingEnabled(false)
     }
        // OK is enabled from the start because currentRating already has a value.
        setOkEnabled(true)
    }
    var listener: SettingsView? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsView) {
            listener = context
        } else {
            // A failure to find a parent is swallowed, which leaves listener null, so low ratings
            // only close the dialog.
            try {
                val parent = requireParentFragment()
                if (parent is SettingsView) {
                    listener = parent
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Starts at 5, so pressing OK without touching the bar counts as a high rating and opens the
     * store.
     */
    var currentRating: Float = 5.0f
    fun setOkEnabled(isEnabled: Boolean) {
        binding.tvOk.apply {
            this.isEnabled = isEnabled
            this.isActivated = isEnabled
        }
    }

    override fun createBinding(): FragmentDialogRateBinding {
        return FragmentDialogRateBinding.inflate(layoutInflater)
    }
}

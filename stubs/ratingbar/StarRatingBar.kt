// Stands in for the third-party star rating bar widget of the rate dialog (not a served library).
package ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A RatingBar with the listener and no-clear switch the rate dialog calls. */
class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: StarRatingBar, rating: Float, fromUser: Boolean)
    }

    private var clearRatingEnabled = true

    fun setClearRatingEnabled(enabled: Boolean) {
        clearRatingEnabled = enabled
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        if (listener == null) {
            onRatingBarChangeListener = null
            return
        }
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, fromUser ->
            // With clearing off, a touch that would empty the bar keeps one step instead.
            if (!clearRatingEnabled && rating <= 0f) {
                this.rating = stepSize
            } else {
                listener.onRatingChange(this, rating, fromUser)
            }
        }
    }
}

/*
 * Acts on RateDialogFragment's buttons. OK (type 0) routes by the current rating, and Cancel (type
 * 1) only dismisses; both close the dialog.
 */
package app.history.filter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.core.net.toUri

internal class RatingDialogClickListener(private val fragment: RateDialogFragment, private val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0->{
                val rating = fragment.currentRating
                // Ratings of 3 or less go to the listener, higher ones open the store listing.
                if(rating <= 3.0f){
                    // For example, 3.0 ends up here, while 3.5 opens the store.
                    fragment.listener?.onReady()
                }else{
                    val context = fragment.requireContext()
                    // The market: scheme needs an installed store app. If none handles it,
                    // startActivity throws ActivityNotFoundException and the Play web page opens
                    // instead.
                    val uri = "market://details?id=${context.packageName}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // These flags open the listing as its own document in a separate task and keep
                    // it out of the history stack, so it doesn't stay stacked over the app.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "http://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                            ))
                    }
                }
                // Dismiss runs after either branch, including when the store was opened.
                fragment.dismiss()
                return
            }
            1->{
                fragment.dismiss()
                return
            }
        }
    }

}

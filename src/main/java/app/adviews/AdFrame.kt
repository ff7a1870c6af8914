package app.adviews

import android.widget.FrameLayout

/** The item_ads row: a frame that holds one native ad view. */
class AdFrame(@JvmField val root: FrameLayout) {
    /** Where the ad view goes. */
    @JvmField
    val frame: FrameLayout = root
}

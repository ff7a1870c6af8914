package app.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager; the dot of the current page is highlighted.
 */
class PagerDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Dot size is 8dp in pixels, e.g. 24 px at density 3.0; the gap after each dot is half of
     * that.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
    }

    /** Builds one dot per page of [pager] and follows its page changes. */
    fun setupViewPager(pager: ViewPager) {
        // Clears the dots of an earlier call, so calling this again does not add a second row.
        removeAllViews()
        // A pager with no adapter gets no dots.
        val count = pager.adapter?.count ?: 0
        for (i in 0 until count) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply { marginEnd = dotSize / 2 })
        }
        // Colours the starting page at once; later changes come from the listener.
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    /**
     * Redraws every dot; a position outside the children leaves all dots in the second colour.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) 0xFF3F51B5.toInt() else 0xFFBDBDBD.toInt())
            }
        }
    }
}

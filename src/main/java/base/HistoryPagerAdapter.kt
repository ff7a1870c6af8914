package base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.barcode.history.ScannedHistoryFragment
import app.barcode.history.CreatedHistoryFragment

/**
 * Pager adapter over a fixed list of pages: the main screen's tabs, or History's two pages:
 * the scanned codes (ScannedHistoryFragment, type 0), then the created ones
 * (CreatedHistoryFragment, type 1); each page's type is also its index.
 */
class HistoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /** History's pages, hosted by [owner]. */
    constructor(owner: Fragment, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        this(fragmentManager, lifecycle, listOf(ScannedHistoryFragment(), CreatedHistoryFragment()))

    /**
     * The page count is fixed when the adapter is built.
     */
    override fun getItemCount(): Int = pages.size

    /**
     * Hands out the instances given at construction; the list's order fixes each page's index.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}

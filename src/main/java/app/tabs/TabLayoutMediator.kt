/*
 * Keeps a TabLayout and a ViewPager2 in step: attach() wires selection both ways and builds the
 * tabs. populateTabs() makes one titled tab per pager page, then selects the tab for the current
 * page. Titles come from host.owner, which must be a HistoryFragment (TabFragment here).
 */
package app.tabs

import app.consent.ConsentListener
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.history.HistoryFragment as TabFragment

class TabLayoutMediator(
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val host: ConsentListener
) {

    var adapter: RecyclerView.Adapter<*>? = null
    var attached: Boolean = false

    /** Makes a tab for each page of the pager; a tapped tab shows its page, a shown page selects its tab. */
    fun attach() {
        // The pager's adapter is read once here; if it is null, populateTabs() only clears the
        // tabs.
        adapter = viewPager.adapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { viewPager.currentItem = tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Selecting the tab fires onTabSelected, which sets currentItem back to the same page.
            override fun onPageSelected(position: Int) = tabLayout.selectTab(tabLayout.getTabAt(position))
        })
        attached = true
        populateTabs()
    }

    fun populateTabs() {
        tabLayout.removeAllTabs()
        val adapter = adapter ?: return
        val adapterCount = adapter.itemCount
        for (i in 0..<adapterCount) {
            val tab = tabLayout.newTab()

            val fragment = host.owner as TabFragment
            // tabTitles is read by adapter position and must have at least itemCount entries.
            val tabTitle = fragment.getString(fragment.tabTitles[i])

            if (TextUtils.isEmpty(tab.contentDescription) && !TextUtils.isEmpty(tabTitle)) {
                tab.view.contentDescription = tabTitle
            }
            tab.text = tabTitle

            // Added unselected so building tabs does not move the pager.
            tabLayout.addTab(tab, false)
        }
        if (adapterCount > 0) {
            val lastItem = tabLayout.tabCount - 1
            // Clamped to the last tab, e.g. currentItem 5 with 3 tabs selects tab 2.
            val currItem = viewPager.currentItem.coerceAtMost(lastItem)
            if (currItem != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(currItem), true)
            }
        }
    }
}

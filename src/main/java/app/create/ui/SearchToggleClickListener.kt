/*
 * Handles the two search-bar buttons of CreateAppFragment. Type 0 closes the bar: the toolbar
 * returns, focus and query are cleared, and searchApps runs again. Any other type only empties the
 * query and runs searchApps, leaving the bar open. Both types also pass the search field to c_2.n.
 */
package app.create.ui

import android.view.View
import com.bumptech.glide.c_2

class SearchToggleClickListener(val fragment: CreateAppFragment,val type: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.binding.toolbar.root.setVisibility(View.VISIBLE)
                fragment.binding.layoutSearchFather.setVisibility(View.INVISIBLE)
                fragment.binding.edtSearch.clearFocus()
                c_2.n(
                    fragment.requireContext(),
                    fragment.binding.edtSearch
                )
                fragment.binding.edtSearch.setText("")
                fragment.searchApps()
            }
            else -> {
                fragment.binding.edtSearch.setText("")
                fragment.searchApps()
                c_2.n(
                    fragment.requireContext(),
                    fragment.binding.edtSearch
                )
            }
        }
    }
}

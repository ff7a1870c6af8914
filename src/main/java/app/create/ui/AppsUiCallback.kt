/*
 * Handles the app-picker screen's events by type code and returns Unit from every branch. Type 0
 * turns a chosen ResolveInfo into an AppResult for the host. Type 1 opens the search bar and
 * keyboard, type 2 replaces the list the adapter shows, and any other type shows or hides the
 * loading view from a Boolean.
 */
package app.create.ui

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.scan.result.AppResult
import com.google.android.gms.internal.play_billing.v5_2
import com.galtator.qrcode.barcodescanner.R

class AppsUiCallback(val fragment: CreateAppFragment, val type: Int) : (Any?) -> Any{
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                val resolveInfo = p1 as ResolveInfo
                // The not-found message shows only when a package name exists and is empty; a null
                // activityInfo still goes on, with lastSearch set to an empty string.
                if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null && resolveInfo.activityInfo.packageName.isEmpty()) {
                    v5_2.k(
                        fragment,
                        R.string.msg_app_not_found
                    )
                    return Unit
                }
                // Without a title, nothing is stored and no fragment is switched.
                val appTitle = fragment.titleLazy.value
                if (appTitle != null) {
                    fragment.searchText =
                        resolveInfo.loadLabel(fragment.context?.packageManager).toString()
                    fragment.lastSearch = resolveInfo.activityInfo?.packageName ?: ""
                    // AppResult reads searchText and lastSearch, so both must be set first.
                    fragment.activityProvider.switchFragment(
                        AppResult(
                            fragment.searchText,
                            fragment.lastSearch
                        ), appTitle, false
                    )
                }
                Unit
            }

            1 -> {
                // INVISIBLE keeps the toolbar's space in the layout while the search bar is shown.
                fragment.binding.toolbar.root.setVisibility(View.INVISIBLE)
                fragment.binding.layoutSearchFather.setVisibility(View.VISIBLE)
                fragment.binding.edtSearch.requestFocus()
                val context = fragment.requireContext()
                val editText = fragment.binding.edtSearch
                // A failure to show the keyboard is printed and ignored; the search bar stays
                // open.
                try {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }

            2 -> {
                // A null list is handled as an empty one: the no-data view shows and the adapter
                // is emptied.
                val appsList: ArrayList<ResolveInfo>? = p1 as ArrayList<ResolveInfo>?

                if(appsList.isNullOrEmpty()){
                    fragment.binding.bgNoData.visibility = View.VISIBLE
                    fragment.binding.rvApp.visibility = View.GONE
                }else{
                    fragment.binding.bgNoData.visibility = View.GONE
                    fragment.binding.rvApp.visibility = View.VISIBLE
                }

                // Clearing before adding replaces the old rows instead of appending to them;
                // notifyDataSetChanged then redraws the whole list.
                fragment.appsAdapter.items.clear()
                fragment.appsAdapter.items.addAll(appsList.orEmpty())
                fragment.appsAdapter.notifyDataSetChanged()
                Unit
            }

            else -> {
                val b = p1 as Boolean
                if (b) {
                    fragment.binding.loading.visibility = View.VISIBLE
                } else {
                    fragment.binding.loading.visibility = View.GONE
                }
                Unit
            }
        }
    }
}

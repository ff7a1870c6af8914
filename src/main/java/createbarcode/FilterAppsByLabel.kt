/*
 * Builds a list of installed apps whose labels match a search query and publishes it to the view
 * model. It reads the app list already held in installedAppsLive and sends every match to
 * searchedAppsLive.
 */
package createbarcode

import android.content.Context
import android.content.pm.ResolveInfo
import android.util.Log
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import export.RegexHolder

class FilterAppsByLabel(
    private val viewModel: CreateBarCodeViewModel,
    private val context: Context,
    private val query: String
) {

    suspend fun filter() {
        val searchAppList =
            ArrayList<ResolveInfo>()

        // When installedAppsLive holds null, the loop is skipped and an empty list is still
        // posted.
        viewModel.installedAppsLive.value?.let {
            for (itemApp in it) {
                Log.d("fawefsfs", "search: $itemApp")
                // compares the normalized app label with the normalized query
                if (RegexHolder.normalize(itemApp.loadLabel(context.packageManager).toString()).contains(
                        RegexHolder.normalize(query),
                        false
                    )
                ) {
                    searchAppList.add(itemApp)
                }
            }
        }
        // postValue can be called from any thread, and each call replaces the previous search
        // result.
        viewModel.searchedAppsLive.postValue(searchAppList)
    }
}

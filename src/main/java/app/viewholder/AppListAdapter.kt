package app.viewholder

import android.content.pm.ResolveInfo

/**
 * The installed apps to pick from; a picked app is handed to [onAppSelected].
 */
class AppListAdapter(val onAppSelected: (ResolveInfo) -> Unit)

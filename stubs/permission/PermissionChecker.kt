// Stands in for AndroidX Core's permission check as the decompiled permission contract names it:
// hands on to the served ContextCompat.checkSelfPermission.
package permission

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

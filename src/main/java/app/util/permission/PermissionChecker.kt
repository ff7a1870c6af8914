package app.util.permission

import android.content.Context
import androidx.core.content.ContextCompat

/** Resource look-ups for list rows. */
object PermissionChecker {
    /** The colour [colorRes] resolved for [context]'s theme. */
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}

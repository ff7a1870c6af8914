/*
 * Parcelable pair of a drawable icon and a display name for one create option.
 */
package app.barcode.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateType(
    @DrawableRes val icSource: Int,
    val name: String,
) : Parcelable

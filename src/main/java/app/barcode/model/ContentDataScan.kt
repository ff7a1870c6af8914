/*
 * Parcelable row of scan-result content: optional title and drawable icon, text, a ContentType
 * defaulting to TITLE_TEXT, and a password-check flag.
 */
package app.barcode.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentDataScan(
    val title: Int? = null,
    val content: String = "",
    val type: ContentType = ContentType.TITLE_TEXT,
    @DrawableRes val iconSource:Int? = null,
    val isCheckPassWord: Boolean = true

)  : Parcelable

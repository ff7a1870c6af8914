package app.codetype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of code a detail screen shows, from its product flag ("extra_detail_product"): [isLinear]
 * chooses a linear (1D) drawing and customising over a QR one.
 */
@Parcelize
data class CodeTypeInfo(val isLinear: Boolean) : Parcelable

package app.barcode.model

import androidx.annotation.StringRes

/**
 * One answer the survey offers: its id and the string shown for it.
 */
data class SurveyItem(val id: Int, @StringRes val titleRes: Int)

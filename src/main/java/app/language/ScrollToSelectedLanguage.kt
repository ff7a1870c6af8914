/*
 * Runs only inside a coroutine because it suspends. It reads the selection flags from the
 * activity's adapter and scrolls the activity's list.
 */
package app.language

import app.ui.binding.ActivityLanguageBinding
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity
import kotlinx.coroutines.delay
import locale.LanguageContent

// Waits briefly, then scrolls the list to the selected language
suspend fun scrollToSelectedLanguage(activity: LanguageActivity) {
    delay(1222)
    val binding = activity.binding() as ActivityLanguageBinding
    // The position stays 0 when nothing is selected. If several items are flagged, the last one
    // wins.
    var selectedPosition = 0
    activity.adapter.items.forEachIndexed { index, item ->
        if ((item.t as LanguageContent).isSelected) {
            selectedPosition = index
        }
    }
    // scrollToPosition jumps without animation and only brings the row into view.
    binding.recSetting.scrollToPosition(selectedPosition)
}

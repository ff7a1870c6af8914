/*
 * Holds one selectable language: its locale, display-name string resource and mutable default and
 * selected flags.
 */
package locale

import androidx.annotation.StringRes
import java.util.Locale

data class LanguageContent(
    val locale: Locale,
    @StringRes
    val nameId: Int,
    var defaultLanguage: Boolean,
    var isSelected: Boolean
)

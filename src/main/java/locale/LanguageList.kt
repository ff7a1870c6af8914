/*
 * Lists the languages the app offers, each a LanguageContent that pairs a Locale with the string
 * resource of its label, with both boolean flags false for every entry.
 */
package locale

import com.galtator.qrcode.barcodescanner.R
import java.util.Locale

/**
 * The languages the app offers.
 */
object LanguageList {
    @JvmStatic
    val languages: MutableList<LanguageContent> = mutableListOf(
        LanguageContent(Locale("en"), R.string.language_english, false, false),
        LanguageContent(Locale("es"), R.string.language_spanish, false, false),
        LanguageContent(Locale("fr"), R.string.language_french, false, false),
        LanguageContent(Locale("de"), R.string.language_german, false, false),
        LanguageContent(Locale("pt"), R.string.language_portuguese, false, false),
        LanguageContent(Locale("hi"), R.string.language_hindi, false, false),
        LanguageContent(Locale("vi"), R.string.language_vietnamese, false, false)
    )
}

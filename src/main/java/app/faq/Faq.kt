package app.faq

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galtator.qrcode.barcodescanner.R

/** One question of the FAQ screen with its answer and icon, all as resources. */
data class Faq(@StringRes val questionRes: Int, @StringRes val answerRes: Int, @DrawableRes val imageRes: Int) {
    /**
     * Each entry keeps a question with its own answer and icon. Move all three together when
     * reordering.
     */
    companion object {
        /** The questions the FAQ screen lists, in order. */
        val LIST: List<Faq> = listOf(
            Faq(R.string.faq_scan_question, R.string.faq_scan_answer, R.drawable.ic_code_placeholder),
            Faq(R.string.faq_create_question, R.string.faq_create_answer, R.drawable.ic_text_main),
            Faq(R.string.faq_history_question, R.string.faq_history_answer, R.drawable.ic_favorite_mark),
        )
    }
}

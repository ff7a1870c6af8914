/*
 * Filters edits to a text field: kind 1 drops non-digit characters from each insertion, and other
 * kinds keep input as typed.
 */
package app.create.ui

import android.text.InputFilter
import android.text.Spanned

/** Kind 1 lets only digits through; kind 0 lets any text through. */
class NumericInputFilter(private val kind: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? = when (kind) {
        1 -> {
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            // Null accepts the edit unchanged; "a1b2" becomes "12".
            if (digits.length == end - start) null else digits
        }
        else -> null
    }
}

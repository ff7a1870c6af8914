/*
 * InputFilter that, in any mode other than 0, rejects the whole inserted text if any character is
 * not a digit; mode 0 lets all text through.
 */
package app.create.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsOnlyInputFilter implements InputFilter {
    public final int mode;

    public DigitsOnlyInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0: { // accept everything unchanged
                return null;
            }
            // Example: typing "12a" returns "", which drops all three characters, while "123" or
            // an empty edit returns null. Character.isDigit also accepts non-ASCII Unicode digits.
            default: { // reject input that contains a non-digit
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }
    }
}

package app.create.ui

import android.text.Editable
import android.text.TextWatcher

/** Runs [onChanged] after each edit; [kind] tells the form's two watchers apart. */
class EditTextWatcher(val kind: Int, private val onChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Called once per edit, after the text has changed; kind does not change what runs.
     */
    override fun afterTextChanged(s: Editable?) = onChanged()
}

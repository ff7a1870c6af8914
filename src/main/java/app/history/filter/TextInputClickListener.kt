/*
 * Acts on RenameDialog's buttons. Type 0 closes the dialog, and type 1 reads the typed text and
 * passes it to ScopeFactory together with the dialog and a backslash pattern.
 */
package app.history.filter

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TextInputClickListener(private val fragment: RenameDialog, private val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
      when(type){
          0->{
              fragment.dismiss()
              return
          }
          1->{
              val value = (fragment.binding).tvInput.text.toString()

              // The work runs on the IO dispatcher in the dialog's lifecycleScope, so it is
              // cancelled if the dialog is destroyed first.
              fragment.lifecycleScope.launch(Dispatchers.IO) { ScopeFactory(value, fragment, "\\") }
              return
          }
      }

    }
}

package com.applovin.exoplayer2.ui

import android.view.View
import app.generate.GenerateQrFragment
import app.history.filter.RenameDialog
import camera.TaskRunnable

/**
 * Delayed task shared by several screens; [kind] selects what it runs: 17 puts the rename dialog's
 * field in focus, its text selected, with the keyboard open; 19 is the Complete screen's loading
 * timeout, which hides the loader.
 */
class k_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            17 -> with(owner as RenameDialog) {
                // The dialog may be gone before the delay ends.
                if (!isAdded) return
                // Focus first, then select the text, then open the keyboard for the focused field.
                binding.tvInput.requestFocus()
                binding.tvInput.selectAll()
                TaskRunnable(5, binding.tvInput, true).run()
            }
            19 -> (owner as GenerateQrFragment).setLoadingVisibility(View.GONE)
        }
    }
}

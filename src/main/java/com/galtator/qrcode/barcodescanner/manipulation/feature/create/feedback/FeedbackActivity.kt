/*
 * Runs the feedback form. The send button starts disabled and the text field gets focus with the
 * soft keyboard shown. A text watcher and a single-click handler are attached to the field and the
 * button. The sendFeddBackSuccess flag is written to the saved-state bundle and read back in
 * initViews, so it survives recreation.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.actions.InjectableActivityBase
import app.datastore.flow.ActivityCallback
import clicks.ActivityClickListener
import databinding.ActivityFeedbackBinding
import extensions.onSingleClick
import watchers.PhoneTextWatcher

class FeedbackActivity : InjectableActivityBase<ActivityFeedbackBinding>(2) {

    var sendFeddBackSuccess = false

    val feedbackText = ""

    /**
     * Both isEnabled and isActivated are set together, so the button's clickability and its drawn
     * state always match.
     */
    fun feedbackSendFeedback(enabled: Boolean) {
        binding.btnSendFeedback.isEnabled = enabled
        binding.btnSendFeedback.isActivated = enabled
    }

    override fun observeViewModel() {
    }

    override fun createBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(ActivityClickListener(this, 12))
        binding.edtFeedback.addTextChangedListener(PhoneTextWatcher(this, 0))
        binding.btnSendFeedback.onSingleClick(ActivityCallback(this, 4))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The bundle is null on a first launch, so the flag stays false; after recreation it gets
        // back the value written in onSaveInstanceState.
        savedInstanceState?.let {
            sendFeddBackSuccess = it.getBoolean(KEY_SEND_FEED_BACK)
        }
        // The button always starts off, even when restored, until the watcher on the field changes
        // it.
        feedbackSendFeedback(false)
        // If focusing or showing the keyboard throws, the error is only printed and the screen
        // still opens.
        try {
            binding.edtFeedback.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.edtFeedback, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SEND_FEED_BACK, sendFeddBackSuccess)
    }

    companion object {
        private const val KEY_SEND_FEED_BACK = "key_send_feed_back"
        const val initialValue = 0
    }
}

/*
 * Lets the user pick the app language from a list. setupViews reads whether the screen was opened
 * during app start, and if so it hides Back. It then shows a native ad and marks the entry whose
 * language matches the app's current locale as selected. If no entry has the device default
 * locale's language, an entry for that locale is added at position 0. Finally it scrolls to the
 * selected entry. Back and Done clicks go to LanguageClickListener with the indexes 0 and 1.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.language

import android.os.Bundle
import android.view.View
import ads.nativeads.NativeAdManager
import app.measurement.AppComponent
import app.actions.InjectableActivityBase
import app.ui.binding.ActivityLanguageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import app.language.LanguageClickListener
import locale.LanguageContent
import locale.LanguageList
import util.DbUtil

class LanguageActivity : InjectableActivityBase<ActivityLanguageBinding>(6) {

    companion object {
        const val RESULT_NONE: Int = 0
        const val initialValue = 0
    }

    lateinit var adapter: LanguageAdapter
    var isStartApp = false
    /**
     * True only when some entry matches the app's current locale language. When it is true, the
     * inserted device-locale entry is not marked as selected.
     */
    var isLanguageChanged = false
    /**
     * This refers to LanguageList's own list, so the flag changes and the insert made in
     * setupViews act on that list directly.
     */
    val languages = LanguageList.languages

    override fun inflateBinding(): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding().btnBack.setOnClickListener(
            LanguageClickListener(this, 0)
        )

        binding().btnDone.setOnClickListener(
            LanguageClickListener(this, 1)
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        isStartApp = intent.getBooleanExtra("is_start_app", false)

        if (isStartApp)
            binding().btnBack.visibility = View.GONE
        else
            binding().btnBack.visibility = View.VISIBLE

        NativeAdManager.showNativeAd(this, binding().layoutAds)

        adapter = LanguageAdapter()
        binding().recSetting.adapter = adapter

        // Becomes true as soon as any entry has the same language as the device default locale.
        var enableStartApp = false
        isLanguageChanged = false

        // Set the language in the settings based on the current language
        languages.forEach { language ->
            if (language.locale.language
                == AppComponent.getInstance().locale.language) {
                language.isSelected = true
                language.defaultLanguage = true
                isLanguageChanged = true
            }
            else {
                language.isSelected = false
                language.defaultLanguage = false
            }

            // Kiểm tra ngôn ngữ hiện tại của điện thoại có nằm trong list kia hay không
            if (language.locale.language == DbUtil.getDefaultLocale(this).language) enableStartApp =
                true
        }
        // For example, if the device language is not in the list and the app locale matched an
        // entry, the new first entry gets isSelected and defaultLanguage set to false. If the app
        // locale matched no entry, the new entry becomes the selected one.
        if (!enableStartApp)
            languages.add(
                0,
                LanguageContent(
                    locale = DbUtil.getDefaultLocale(this),
                    nameId = -1,
                    isSelected = !isLanguageChanged,
                    defaultLanguage = !isLanguageChanged
                )
            )

        adapter.setItems(languages)

        // Launching on the main dispatcher runs the scroll after the current setup work has
        // finished, once the adapter already has its items.
        CoroutineScope(
            Dispatchers.Main).launch {
            // indexOfFirst returns -1 when no entry is selected. takeIf turns that into null, so
            // in that case no scroll happens.
            languages.indexOfFirst {
                it.isSelected
            }.takeIf {
                it >= 0
            }?.let {
                binding().recSetting.smoothScrollToPosition(it)
            }
        }
    }

    override fun prepare() {}

    /** Started as part of the app start, the walkthrough follows; otherwise the main screen. */
    val showWalkThrough: Boolean get() = isStartApp

    /** Runs the step to the next screen. */
    fun proceedWith(next: () -> Unit) {
        next()
    }
}

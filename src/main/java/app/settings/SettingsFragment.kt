/*
 * Builds and runs the settings screen. It inflates the layout into a SettingBinding, fills the
 * switches and the language label from stored preferences, and wires each control to a
 * SettingsClickListener or SettingsCheckListener chosen by index. The preferences object comes
 * from the application's component in onAttach and is held in sharedPref. Both listener classes
 * reach it through their fragment reference, so it must be set before setupViews or any listener
 * runs. The switches write back under the same keys that setupViews reads, so the key names in
 * this file and in SettingsCheckListener must stay in step.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import app.actions.ApplicationComponent
import component.GeneratedComponentOwner
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.BaseBindingFragment
import app.ads4.ConfigFlagProvider
import app.ui.binding.SettingBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.galtator.qrcode.barcodescanner.R
import app.history.filter.SettingsView
import locale.LanguageList
import app.preferences.AppPreferences
import survey.SurveyDialogFragment
import util.DbUtil
import views.ViewFinder
import java.util.Locale

/**
 * Its overrides are the hooks BaseBindingFragment and SettingsView declare, and it is also the
 * object both listener classes call back into for context, the fragment managers and preferences.
 */
class SettingsFragment : BaseBindingFragment<SettingBinding>(), SettingsView {

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException; it is public
     * because SettingsCheckListener edits its preferences directly.
     */
    lateinit var sharedPref: AppPreferences

    /**
     * No view model is observed here; settings are read once in setupViews and written directly by
     * the listeners.
     */
    override fun observeViewModel() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The app's one preferences object, from the application's component.
        val component = (context.applicationContext as GeneratedComponentOwner).generatedComponent() as ApplicationComponent
        // Both casts throw ClassCastException if the application is not a GeneratedComponentOwner
        // or the provider yields another type; doing this in onAttach sets sharedPref before the
        // fragment's view is created.
        sharedPref = component.preferencesProvider.get() as AppPreferences
    }

    override fun createBinding(): SettingBinding {
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout
        // params; it is cast to LinearLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.btn_faqs
        // Lookups nest in a fixed order, and the first null drops out of every enclosing if to the
        // throw at the end, so only the first absent id is reported; a layout lacking both btnRate
        // and tvVersion reports btnRate.
        val idBtnFaq = ViewFinder.findChildViewById(R.id.btn_faqs, view) as ConstraintLayout?
        if (idBtnFaq != null) {
            missingId = R.id.btnFeedBack
            val idBtnFeedback = ViewFinder.findChildViewById(R.id.btnFeedBack, view) as ConstraintLayout?
            if (idBtnFeedback != null) {
                missingId = R.id.btnLanguage
                val idBtnLanguage = ViewFinder.findChildViewById(R.id.btnLanguage, view) as ConstraintLayout?
                if (idBtnLanguage != null) {
                    missingId = R.id.btnPolicy
                    val idBtnPolicy = ViewFinder.findChildViewById(R.id.btnPolicy, view) as ConstraintLayout?
                    if (idBtnPolicy != null) {
                        missingId = R.id.btnRate
                        val idBtnRate = ViewFinder.findChildViewById(R.id.btnRate, view) as ConstraintLayout?
                        if (idBtnRate != null) {
                            missingId = R.id.ctrTop
                            // ctrTop is cast to FrameLayout, unlike the five ConstraintLayout
                            // buttons before it.
                            val idCtrTop = ViewFinder.findChildViewById(R.id.ctrTop, view) as FrameLayout?
                            if (idCtrTop != null) {
                                missingId = R.id.frShadow
                                // frShadow is not cast and reaches the binding as a plain View.
                                val idFrShadow = ViewFinder.findChildViewById(R.id.frShadow, view)
                                if (idFrShadow != null) {
                                    // The ic_next, image_7, imageView, linearLayout3 and textView5
                                    // views are only checked for presence; none is passed to
                                    // SettingBinding, yet a missing one still aborts binding
                                    // creation.
                                    missingId = R.id.ic_next_1
                                    val idIcNext1 = ViewFinder.findChildViewById(R.id.ic_next_1, view) as ImageView?
                                    if (idIcNext1 != null) {
                                        missingId = R.id.ic_next_2
                                        val idIcNext2 = ViewFinder.findChildViewById(R.id.ic_next_2, view) as ImageView?
                                        if (idIcNext2 != null) {
                                            missingId = R.id.ic_next_3
                                            val idIcNext3 = ViewFinder.findChildViewById(R.id.ic_next_3, view) as ImageView?
                                            if (idIcNext3 != null) {
                                                missingId = R.id.ic_next_4
                                                val idIcNext4 = ViewFinder.findChildViewById(R.id.ic_next_4, view) as ImageView?
                                                if (idIcNext4 != null) {
                                                    missingId = R.id.ic_next_5
                                                    val idIcNext5 = ViewFinder.findChildViewById(R.id.ic_next_5, view) as ImageView?
                                                    if (idIcNext5 != null) {
                                                        missingId = R.id.image_7
                                                        val idImage7 = ViewFinder.findChildViewById(R.id.image_7, view) as ImageView?
                                                        if (idImage7 != null) {
                                                            missingId = R.id.imageView1
                                                            val idImageView1 = ViewFinder.findChildViewById(R.id.imageView1, view) as ImageView?
                                                            if (idImageView1 != null) {
                                                                missingId = R.id.imageView10
                                                                val idImageView10 = ViewFinder.findChildViewById(R.id.imageView10, view) as ImageView?
                                                                if (idImageView10 != null) {
                                                                    missingId = R.id.imageView2
                                                                    val idImageView2 = ViewFinder.findChildViewById(R.id.imageView2, view) as ImageView?
                                                                    if (idImageView2 != null) {
                                                                        missingId = R.id.imageView3
                                                                        val idImageView3 = ViewFinder.findChildViewById(R.id.imageView3, view) as ImageView?
                                                                        if (idImageView3 != null) {
                                                                            missingId = R.id.imageView4
                                                                            val idImageView4 = ViewFinder.findChildViewById(R.id.imageView4, view) as ImageView?
                                                                            if (idImageView4 != null) {
                                                                                missingId = R.id.imageView5
                                                                                val idImageView5 = ViewFinder.findChildViewById(R.id.imageView5, view) as ImageView?
                                                                                if (idImageView5 != null) {
                                                                                    missingId = R.id.imageView6
                                                                                    val idImageView6 = ViewFinder.findChildViewById(R.id.imageView6, view) as ImageView?
                                                                                    if (idImageView6 != null) {
                                                                                        missingId = R.id.imageView8
                                                                                        val idImageView8 = ViewFinder.findChildViewById(R.id.imageView8, view) as ImageView?
                                                                                        if (idImageView8 != null) {
                                                                                            missingId = R.id.imageView9
                                                                                            val idImageView9 = ViewFinder.findChildViewById(R.id.imageView9, view) as ImageView?
                                                                                            if (idImageView9 != null) {
                                                                                                missingId = R.id.linearLayout3
                                                                                                val idLinearLayout3 = ViewFinder.findChildViewById(R.id.linearLayout3, view) as LinearLayout?
                                                                                                if (idLinearLayout3 != null) {
                                                                                                    missingId = R.id.sw_auto_copy_clipboard
                                                                                                    // The four switches are cast to SwitchMaterial; a
                                                                                                    // view of another type under one of these ids throws
                                                                                                    // ClassCastException instead of the missing-view
                                                                                                    // error.
                                                                                                    val idSwitchAutoCopyClipboard = ViewFinder.findChildViewById(R.id.sw_auto_copy_clipboard, view) as SwitchMaterial?
                                                                                                    if (idSwitchAutoCopyClipboard != null) {
                                                                                                        missingId = R.id.sw_auto_search
                                                                                                        val idSwitchAutoSearch = ViewFinder.findChildViewById(R.id.sw_auto_search, view) as SwitchMaterial?
                                                                                                        if (idSwitchAutoSearch != null) {
                                                                                                            missingId = R.id.sw_beep
                                                                                                            val idSwitchBeep = ViewFinder.findChildViewById(R.id.sw_beep, view) as SwitchMaterial?
                                                                                                            if (idSwitchBeep != null) {
                                                                                                                missingId = R.id.sw_vibrate
                                                                                                                val idSwitchVibrate = ViewFinder.findChildViewById(R.id.sw_vibrate, view) as SwitchMaterial?
                                                                                                                if (idSwitchVibrate != null) {
                                                                                                                    missingId = R.id.textView5
                                                                                                                    // textView5 is held in idTextView2 and, like the
                                                                                                                    // icons, is only required to exist.
                                                                                                                    val idTextView2 = ViewFinder.findChildViewById(R.id.textView5, view) as TextView?
                                                                                                                    if (idTextView2 != null) {
                                                                                                                        missingId = R.id.tvLanguage
                                                                                                                        // tvLanguage and tvVersion are the two labels
                                                                                                                        // setupViews fills.
                                                                                                                        val idTvLanguage = ViewFinder.findChildViewById(R.id.tvLanguage, view) as TextView?
                                                                                                                        if (idTvLanguage != null) {
                                                                                                                            missingId = R.id.tvVersion
                                                                                                                            val idTvVersion = ViewFinder.findChildViewById(R.id.tvVersion, view) as TextView?
                                                                                                                            if (idTvVersion != null) {
                                                                                                                                // Argument order must match SettingBinding's
                                                                                                                                // constructor; the root cast throws
                                                                                                                                // ClassCastException if fragment_setting's root is
                                                                                                                                // not a LinearLayout.
                                                                                                                                return SettingBinding(
                                                                                                                                    view as LinearLayout,
                                                                                                                                    idBtnFaq,
                                                                                                                                    idBtnFeedback,
                                                                                                                                    idBtnLanguage,
                                                                                                                                    idBtnPolicy,
                                                                                                                                    idBtnRate,
                                                                                                                                    idCtrTop,
                                                                                                                                    idFrShadow,
                                                                                                                                    idSwitchAutoCopyClipboard,
                                                                                                                                    idSwitchAutoSearch,
                                                                                                                                    idSwitchBeep,
                                                                                                                                    idSwitchVibrate,
                                                                                                                                    idTvLanguage,
                                                                                                                                    idTvVersion
                                                                                                                                )
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName yields the full
        // package:type/entry name, so a missing btnRate gives a message ending in id/btnRate, and
        // the exception leaves createBinding uncaught.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(missingId)))
    }

    /** A low rating in the rate dialog asks what to improve. */
    override fun onReady() = showSurveyDialog()

    /**
     * Tagged with the fully qualified class name, unlike the simple name the rate dialog uses, and
     * hosted by childFragmentManager so its lifetime is tied to this fragment.
     */
    fun showSurveyDialog() {
        SurveyDialogFragment().show(
            childFragmentManager,
            SurveyDialogFragment::class.java.name
        )
    }


    override fun setupViews(savedInstanceState: Bundle?) {
        // Defaults apply when a key was never written: beep and vibrate start on, auto search and
        // auto copy start off. Setting isChecked fires any attached checked-change listener, so if
        // the listeners were already attached, each line would write back the value it has just
        // read.
        getBinding().swBeep.isChecked = sharedPref.preferences.getBoolean("beep", true)
        getBinding().swVibrate.isChecked = sharedPref.preferences.getBoolean("vibrate", true)
        getBinding().swAutoSearch.isChecked = sharedPref.preferences.getBoolean("auto_search", false)
        getBinding().swAutoSearch.isChecked = sharedPref.preferences.getBoolean("auto_search", false)
        getBinding().swAutoCopyClipboard.isChecked =
            sharedPref.preferences.getBoolean("auto_copy_clipboard", false)
        // The version label is a fixed literal, not read from the package information.
        getBinding().tvVersion.text = "2.1.6"

        val context = requireContext()
        // Reads the stored language code from the preference_file_key file (mode 0 is
        // Context.MODE_PRIVATE) through ConfigFlagProvider's application context, falling back to
        // the language of the locale DbUtil.getLocale returns for this context.
        val language = ConfigFlagProvider.getAppContext().getSharedPreferences("preference_file_key", 0)
            .getString("language_setting", DbUtil.getLocale(context).getLanguage())
        val locale: Locale?
        if (language != null) {
            // Locale(language) has no country or variant, so it equals only list entries built the
            // same way: a stored fr matches Locale("fr") but not Locale("fr", "FR").
            locale = Locale(language)
        } else {
            // A null language gives a null locale, which matches only an entry whose locale is
            // null.
            locale = null
        }
        try {
            // The loop scans LanguageList.languages and stops at the first entry whose locale
            // equals the stored one; with no match, tvLanguage keeps its layout text, and an
            // exception in the loop is caught and dropped, leaving the label as it was.
            for (item in LanguageList.languages) {
                if (item.locale == locale) {
                    // Resolves the entry's nameId string resource in the fragment's current
                    // configuration.
                    getBinding().tvLanguage.text = getString(item.nameId)
                    break
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Indexes are tied to the when branches of the two listener classes. Clicks map 0 to feedback,
     * 1 to FAQ, 2 to rate, 3 to policy and 4 to language; switches map 0 to beep, 1 to vibrate, 2
     * to auto_search and 3 to auto_copy_clipboard. Changing one side without the other sends a
     * control to the wrong action or preference key.
     */
    override fun setupListeners() {
        getBinding().btnFeedBack.setOnClickListener(SettingsClickListener(this, 0))
        getBinding().btnFaqs.setOnClickListener(SettingsClickListener(this, 1))
        getBinding().swBeep.setOnCheckedChangeListener(SettingsCheckListener(this, 0))
        getBinding().swVibrate.setOnCheckedChangeListener(SettingsCheckListener(this, 1))
        getBinding().swAutoSearch.setOnCheckedChangeListener(SettingsCheckListener(this, 2))
        getBinding().btnRate.setOnClickListener(SettingsClickListener(this, 2))
        getBinding().swAutoCopyClipboard.setOnCheckedChangeListener(SettingsCheckListener(this, 3))
        getBinding().btnPolicy.setOnClickListener(SettingsClickListener(this, 3))
        getBinding().btnLanguage.setOnClickListener(SettingsClickListener(this, 4))
    }
}

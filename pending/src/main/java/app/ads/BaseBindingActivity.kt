package app.ads

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.N_MR1
import android.os.Build.VERSION_CODES.O
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import ads.nativeads.NativeAdManager
import app.ads4.ConfigFlagProvider
import app.core.CoreActivity
import app.core.InsetsViewHelper
import com.google.android.material.datepicker.u_2
import compat.WindowHelper
import controller.InsetsController
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import layout.LayoutBinding
import runner.ActionRunner

/**
 * Base activity that applies the app locale and inflates its view binding.
 */
abstract class BaseBindingActivity : CoreActivity(), LifecycleCallbacks {

    /**
     * Context passed to [attachBaseContext].
     */
    lateinit var attachedBaseContext: Context

    /**
     * True from onSaveInstanceState until the next onStart or onResume. isStateSafe reads it.
     */
    var stateSaved = false

    val binding: LayoutBinding by lazy(BindingLambda(this, 0))

    val isStateSafe: Boolean
        get() = !stateSaved && !isFinishing

    /**
     * Applies the configured locale before the base context is attached, so resources resolved by
     * this activity use it. It is final so subclasses cannot skip it.
     */
    final override fun attachBaseContext(newBase: Context) {
        attachedBaseContext = newBase
        val language = ConfigFlagProvider.app.locale
        newBase.apply {
            val configuration = resources.configuration
            // API 24 and up use a LocaleList and also make it the process default. Older versions
            // set the single locale field.
            if (SDK_INT >= N) {
                u_2.p()
                val localeList = u_2.i(arrayOf(language))
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = language
            }
            // From API 25 a new configuration context is created. Older versions update the
            // existing resources in place and keep newBase.
            val context = if (SDK_INT >= N_MR1) createConfigurationContext(configuration)
            else run {
                resources.updateConfiguration(configuration, resources.displayMetrics)
                this
            }
            super.attachBaseContext(ContextWrapper(context))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        createBinding()
        setContentView(binding.getRoot())
        stateSaved = false
        // Edge-to-edge only applies when a subclass overrides isEdgeToEdgeEnabled, which returns
        // false by default.
        if (isEdgeToEdgeEnabled()) {
            window.setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS)

            WindowHelper.setDecorFitsSystemWindows(window, false)

            val view = binding.getRoot()
            val viewHelper = InsetsViewHelper(view)
            // Picks the insets controller by API level: 30 and up, 26 to 29, or legacy below 26.
            val systemBarsController: InsetsController = if (SDK_INT >= Build.VERSION_CODES.R) {
                InsetsControllerApi30(window, viewHelper)
            } else if (SDK_INT >= O) {
                InsetsControllerApi26(window, viewHelper)
            } else {
                InsetsControllerLegacy(window, viewHelper)
            }
            systemBarsController.hideSystemBars()
            systemBarsController.enableTransientBars()
        }
        // Runs after the content view and window flags are set, in the order data, views, then
        // listeners.
        initData(bundle)
        initViews()
        initListeners()
    }

    override fun onDestroy() {
        // Ads are released before the superclass destroys the activity.
        NativeAdManager.destroyAds(javaClass.simpleName)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
    }

    open fun isEdgeToEdgeEnabled(): Boolean = false
    fun runWhenStateSafe(runnable: () -> Unit) {
        ActionRunner.run(this, ActionLambda(runnable, 0))
    }
}

/*
 * A base activity that applies the configured app locale to its base context and inflates a lazily
 * built view binding. From onCreate it then runs a fixed series of empty subclass hooks. The
 * binding comes from BindingLambda kind 0, which calls createBinding. That uses the constructor's
 * inflater if one is given, else the chain inflateLayout, createViewBinding, inflateBinding.
 * stateSaved records whether onSaveInstanceState has run since the last onCreate, onStart or
 * onResume. isStateSafe combines that flag with isFinishing.
 */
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
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat as WindowHelper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat as InsetsController
import androidx.lifecycle.Lifecycle
import ads.nativeads.NativeAdManager
import app.ads4.ConfigFlagProvider
import androidx.viewbinding.ViewBinding as LayoutBinding

/**
 * Base activity that applies the app locale and inflates its view binding.
 */
abstract class BaseBindingActivity<VB : LayoutBinding>(
    private val bindingInflater: ((LayoutInflater) -> VB)? = null
) : AppCompatActivity(), LifecycleCallbacks {

    /**
     * Context passed to [attachBaseContext].
     */
    lateinit var attachedBaseContext: Context

    var stateSaved = false

    /**
     * The binding is created on first read. onCreate reads it when setting the content view,
     * unless a subclass has already read it earlier.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy { BindingLambda(this, 0).invoke() as VB }

    val isStateSafe: Boolean
        get() = !stateSaved && !isFinishing

    /**
     * This method is final, so every subclass gets the locale. On API 24 and up the locale list
     * also becomes the process-wide default.
     */
    final override fun attachBaseContext(newBase: Context) {
        attachedBaseContext = newBase
        val language = ConfigFlagProvider.app.locale
        newBase.apply {
            val configuration = resources.configuration
            // LocaleList and setLocales exist only from API 24 (N), so older versions set the
            // single locale field instead.
            if (SDK_INT >= N) {
                val localeList = LocaleList(language)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = language
            }
            // From API 25 a new configuration context is built. Below that the existing resources
            // are updated in place and the original context is kept.
            val context = if (SDK_INT >= N_MR1) createConfigurationContext(configuration)
            else run {
                resources.updateConfiguration(configuration, resources.displayMetrics)
                this
            }
            // The chosen context is wrapped in a ContextWrapper before it is attached as the base.
            super.attachBaseContext(ContextWrapper(context))
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.getRoot())
        stateSaved = false
        if (isEdgeToEdgeEnabled()) {
            // This lets the window draw past the screen limits. Together with
            // setDecorFitsSystemWindows(false), the content lays out under the system bars.
            window.setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS)

            WindowHelper.setDecorFitsSystemWindows(window, false)

            val view = binding.getRoot()
            val viewHelper = view
            val systemBarsController: InsetsController = if (SDK_INT >= Build.VERSION_CODES.R) {
                InsetsController(window, viewHelper)
            } else if (SDK_INT >= O) {
                InsetsController(window, viewHelper)
            } else {
                InsetsController(window, viewHelper)
            }
            // The status and navigation bars are hidden, and a swipe shows them only for a moment.
            systemBarsController.hide(WindowInsetsCompat.Type.systemBars())
            systemBarsController.systemBarsBehavior = InsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // The hooks run in this fixed order after the content view is set, each receiving the
        // saved bundle if it takes one.
        prepare()
        initData(bundle)
        onInjectionReady()
        initViews(bundle)
        setupViews(bundle)
        initialize(bundle)
        initListeners()
        setupListeners()
        setListeners()
        observeViewModel()
        setupObservers()
    }

    public override fun onDestroy() {
        // Native ads are released under the activity's simple class name before the base teardown.
        NativeAdManager.destroyAds(javaClass.simpleName)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        onResumeReady()
    }

    public override fun onPause() {
        super.onPause()
    }

    /**
     * Returns the current Lifecycle.State for the LifecycleCallbacks interface.
     */
    override fun getState(): Any = lifecycle.currentState

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
    }

    open fun isEdgeToEdgeEnabled(): Boolean = false
    /**
     * The observer removes itself before running, so a deferred runnable runs once, even if the
     * activity resumes again later.
     */
    fun runWhenStateSafe(runnable: () -> Unit) {
        // Runs now when resumed, otherwise once the activity next reaches the resumed state.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) runnable()
        else lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
                lifecycle.removeObserver(this)
                runnable()
            }
        })
    }

    /** Builds the binding: the inflater given to the constructor, else the subclass's hook. */
    open fun createBinding(): VB = bindingInflater?.invoke(layoutInflater) ?: inflateLayout()

    open fun inflateLayout(): VB = createViewBinding()

    open fun createViewBinding(): VB = inflateBinding()

    /**
     * This is the end of the binding chain. It is reached when neither an inflater nor an override
     * supplies a binding, and it throws an error naming the class.
     */
    open fun inflateBinding(): VB =
        throw IllegalStateException("${javaClass.simpleName} gives no view binding")

    /** The binding, for subclasses that read it through a call. */
    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    /** Runs first of the hooks, right after the content view is set. */
    open fun prepare() {}

    /** True for the screens that the back button may leave. */
    open val isBackEnabled: Boolean = false

    // Hooks run by onCreate after the content view is set, in this order.
    open fun initData(bundle: Bundle?) {}
    open fun onInjectionReady() {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun initialize(savedInstanceState: Bundle?) {}
    open fun initListeners() {}
    open fun setupListeners() {}
    open fun setListeners() {}
    open fun observeViewModel() {}
    open fun setupObservers() {}

    /** Runs at the end of every onResume. */
    open fun onResumeReady() {}
}

/*
 * A base fragment whose view is the root of a lazily built binding, and whose onViewCreated runs a
 * long fixed list of empty hooks. The binding comes from BindingLambda kind 1, which calls
 * createBinding. By default that goes through createView, inflateBinding and createViewBinding,
 * and the last one throws unless overridden. Fragments picked by usesEventBus are registered with
 * the default EventBus in onViewCreated and unregistered in onDestroyView. onDestroyView also
 * releases native ads under the class's simple name. paused is true between onPause and the next
 * onResume.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ads.nativeads.NativeAdManager
import androidx.viewbinding.ViewBinding as LayoutBinding
import org.greenrobot.eventbus.EventBus
import app.fragments.ResultScanFragment

/**
 * The base of fragments.
 *
 * @param T binding class
 */
abstract class BaseBindingFragment<T : LayoutBinding>: Fragment(),
    LifecycleCallbacks {

    var paused = false

    /**
     * Binding
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("bindingValue")
    val binding: T by lazy { BindingLambda(this, 1).invoke() as T }

    /** The binding, for subclasses that read it through a call. */
    fun getBinding(): T = binding

    // For the notifications and initial configuration
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens before any hook runs, and the same check in onDestroyView
        // unregisters.
        if (usesEventBus()) EventBus.getDefault().register(this)
        initData(savedInstanceState)
        initConfig(savedInstanceState)
        initFromArguments(savedInstanceState)
        initToolbar()
        setupToolbar(savedInstanceState)
        // Builds the views (the SMS form's toolbar) that setupViews() then wires.
        setupUi(savedInstanceState)
        // Both setupViews overloads run, the one taking a bundle first.
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        setupViews()
        setupContent(savedInstanceState)
        initListeners()
        setupListeners()
        bindListeners()
        setupClickListeners()
        setupSpinnerListeners()
        initObserver()
        observeViewModel()
        observeViewModels()
        observeData()
        setUpListeners()
        setListeners()
        observeState()
        observeFinishEvents()
        onInitData()
        onSetup()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.getRoot()
    }

    final override fun onDestroyView() {
        NativeAdManager.destroyAds(javaClass.simpleName)
        if (usesEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    /**
     * Only ResultScanFragment and history.FavoriteFragment instances use the event bus. The result
     * must not change between view creation and destruction, so that register and unregister stay
     * paired.
     */
    open fun usesEventBus(): Boolean = this is ResultScanFragment || this is history.FavoriteFragment

    override fun getState(): Any = lifecycle.currentState

    /** Builds the binding; a subclass overrides one of these. */
    open fun createBinding(): T = createView()

    open fun createView(): T = inflateBinding()

    open fun inflateBinding(): T = createViewBinding()

    open fun createViewBinding(): T =
        throw IllegalStateException("${javaClass.simpleName} gives no view binding")

    // Hooks run by onViewCreated, in this order.
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initConfig(savedInstanceState: Bundle?) {}
    open fun initFromArguments(savedInstanceState: Bundle?) {}
    open fun initToolbar() {}
    open fun setupToolbar(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun setupViews() {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun initListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun setupClickListeners() {}
    open fun setupSpinnerListeners() {}
    open fun initObserver() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun observeData() {}
    open fun setupUi(savedInstanceState: Bundle?) {}
    open fun setUpListeners() {}
    open fun setListeners() {}
    open fun observeState() {}
    open fun observeFinishEvents() {}
    open fun onInitData() {}
    open fun onSetup() {}
    open fun isToolbarEnabled(): Boolean = false

    fun requireBinding(): T = binding

    fun binding(): T = binding
}

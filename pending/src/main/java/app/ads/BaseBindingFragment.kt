package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ads.nativeads.NativeAdManager
import layout.LayoutBinding
import org.greenrobot.eventbus.EventBus
import app.fragments.ResultScanFragment

/**
 * The base of fragments.
 *
 * @param T binding class
 */
abstract class BaseBindingFragment<T : LayoutBinding>: Fragment(),
    LifecycleCallbacks {

    /**
     * True after onPause until the next onResume.
     */
    var paused = false

    /**
     * Binding
     */
    val binding: LayoutBinding by lazy(BindingLambda(this, 1))

    // For the notifications and initial configuration
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregister in onDestroyView, so each view lifetime registers exactly once.
        if (usesEventBus()) EventBus.getDefault().register(this)
        initData(savedInstanceState)
        initViews()
        initListeners()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createBinding()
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

    open fun usesEventBus(): Boolean = this is ResultScanFragment
}

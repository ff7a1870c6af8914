/*
 * Shows a list of scan results beside a banner. The caller passes the record ids as a long array
 * under "bundle_list". initViews hands that array unchanged, under the same key, to a
 * ResultScanFragment placed in frContainer. createBinding inflates activity_result_scan and throws
 * a NullPointerException naming the first frame it cannot find.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.InjectableActivityBase
import app.ads2.BannerAdManager
import app.fragments.ResultScanFragment
import app.ui.binding.FramePairBinding
import androidx.core.os.bundleOf as createBundle
import com.galtator.qrcode.barcodescanner.R
import javax.inject.Inject
import navigation.FragmentNavigator
import views.ViewFinder

class ResultListActivity : InjectableActivityBase<FramePairBinding>(8) {
    companion object {
        const val NONE = 0

    }

    @Inject
    lateinit var bannerHelper: BannerAdManager

    override fun onInjectionReady() {
    }

    override fun createBinding(): FramePairBinding {
        val view = layoutInflater.inflate(R.layout.activity_result_scan, null, false)
        // Remembers which child was missing for the error message
        var missingId = R.id.frContainer
        val frContainer = ViewFinder.find(R.id.frContainer, view) as FrameLayout?
        if (frContainer != null) {
            // The exception names layout_ads if this second lookup is the one that fails.
            missingId = R.id.layout_ads
            val layoutAds = ViewFinder.find(R.id.layout_ads, view) as FrameLayout?
            if (layoutAds != null) {
                return FramePairBinding(view as ConstraintLayout, frContainer, layoutAds)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Logs under a fixed tag on every resume.
        Log.d("fawfwesfdsfe","onResume: true")
    }
    override fun onResumeReady() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Null when the intent lacks the extra; a null array is still put into the fragment's
        // bundle.
        val ids = intent?.getLongArrayExtra("bundle_list")

        binding.frRight.let { frameLayout ->
            bannerHelper.loadBanner(frameLayout)
        }

        val fragment = ResultScanFragment()
        fragment.arguments = createBundle("bundle_list" to ids)
        FragmentNavigator.replaceFragment(this, fragment, R.id.frContainer, false)
    }
}

/*
 * Walkthrough screen: a pager of intro pages with an indicator and a native ad. Start, Skip, and
 * Next on the last page all open the main screen and close this one. Back presses are taken by an
 * empty callback, so back does not leave the walkthrough.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import app.actions.InjectableActivityBase
import com.galtator.qrcode.barcodescanner.MainActivity
import ads.nativeads.NativeAdManager
import dagger.hilt.android.AndroidEntryPoint
import dg.PagerAdapterImpl
import javax.inject.Inject
import app.ui.binding.ActivityWalkThoughtBinding
import app.preferences.AppPreferences

@AndroidEntryPoint
class WalkThoughtActivity : InjectableActivityBase<ActivityWalkThoughtBinding>(ActivityWalkThoughtBinding::inflate) {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var sharedPref: AppPreferences
    private var position : Int = 0
    private lateinit var pager: PagerAdapterImpl

    override fun observeViewModel() {
    }

    override fun setupListeners() {
        with(binding) {
            btnStart.setOnClickListener {
                openMain()
            }
            btnNext.setOnClickListener {
                // Next turns the page; on the last page it leads on like Start.
                if (viewPager.currentItem < pager.count - 1) viewPager.currentItem += 1 else openMain()
            }

            btnSkip.setOnClickListener {
                openMain()
            }
        }
        // An enabled callback with an empty body consumes the back press instead of letting the
        // activity finish.
        onBackPressedDispatcher.addCallback(this@WalkThoughtActivity) {

        }
    }

    override val isBackEnabled: Boolean = true

    /** The walkthrough ends on the main screen. */
    private fun openMain() {
        startActivity(MainActivity.newIntent(this))
        // Finishing removes the walkthrough from the back stack, so back from the main screen does
        // not return here.
        finish()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        NativeAdManager.showNativeAd(this@WalkThoughtActivity, binding.layoutAds)
        pager = PagerAdapterImpl(supportFragmentManager)
        binding.viewPager.apply {
            adapter = pager
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // ViewPager treats a limit below 1 as 1, so an empty fragment list falls back to the
            // default.
            offscreenPageLimit = pager.fragments.size // Keep all pages in memory
        }
        binding.tooltipIndicator.setupViewPager(binding.viewPager)
    }
}

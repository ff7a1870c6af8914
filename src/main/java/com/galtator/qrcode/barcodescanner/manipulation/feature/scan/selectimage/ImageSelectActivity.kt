/*
 * Shows the device's pictures in two lists, albums above and images below, both driven by
 * ImageSelectViewModel's LiveData. The screen also has a banner ad and a toolbar whose first
 * button shows a spinner while the view model works. setupViews builds the adapters and binds the
 * toolbar helper, setupListeners wires back and the album toggle, and observeViewModel routes each
 * LiveData emission to the views. albumAdapter is lateinit, so it must be assigned in setupViews
 * before the albums observer first fires.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.actions.InjectableActivityBase
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel.ImageSelectViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.widget.TopBarController
import app.ui.binding.MainContentBinding
import app.preferences.AppPreferences
import app.ui.adapter.ContentQrAdapter
import app.ads2.BannerAdManager
import app.imageselect.ImageSelectListener

@AndroidEntryPoint
class ImageSelectActivity : InjectableActivityBase<MainContentBinding>(MainContentBinding::inflate) {
    companion object {
        /** How other screens open the picture picker. */
        val defaultConfig = Launch()
    }

    /** Builds the intent that opens the picker. */
    class Launch {
        fun createIntent(context: Context): Intent = Intent(context, ImageSelectActivity::class.java)
    }
    @Inject
    lateinit var sharedPref: AppPreferences
    lateinit var imageAdapter: ContentQrAdapter
    lateinit var albumAdapter: ContentQrAdapter
    @Inject
    lateinit var bannerHelper: BannerAdManager
    /**
     * Created on first access and kept across configuration changes, so the picture query in its
     * init runs once per screen, not once per rotation.
     */
    val viewModel by viewModels<ImageSelectViewModel>()
    private val toolbarHelper = TopBarController()
    override fun observeViewModel() {
        with(viewModel) {
            albums.observe(this@ImageSelectActivity) { list ->
                albumAdapter.submitList(list)
            }
            // LiveData hands the latest list to each new observer, so a recreated activity gets
            // the pictures again without a new query.
            images.observe(this@ImageSelectActivity) { list ->
                // Shows the pictures and groups them into albums by folder.
                ImageSelectListener(this@ImageSelectActivity, 3)(list)
            }
            isLoading.observe(this@ImageSelectActivity) { isLoading ->
                toolbarHelper.setButton1Loading(
                    isLoading = isLoading,
                )
            }
        }
    }
    override fun setupListeners() {
        toolbarHelper.setBackAction(this, null) {
            finish()
        }
        // Each tap on the container flips the album list between shown and hidden.
        binding.container.setOnClickListener {
            binding.lvContent1.isVisible = !binding.lvContent1.isVisible
        }
        toolbarHelper.setButton1Click {
        }
    }
    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarHelper.bar = binding.toolbar
        toolbarHelper.activity = this
        toolbarHelper.configure(title = getString(R.string.scan_result))
        albumAdapter = ContentQrAdapter(0, ImageSelectListener(this, 0))
        binding.lvContent1.adapter = albumAdapter
        imageAdapter = ContentQrAdapter(1, ImageSelectListener(this, 1))
        binding.lvContent2.adapter = imageAdapter
        bannerHelper.loadBanner(binding.flAdsStnb)
    }
}

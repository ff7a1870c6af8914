/*
 * Shows the remove-ads screen. It loads a background image from the app's assets with Glide, wires
 * the buy and close buttons to BillingClickListener, and follows the billing manager's product
 * details. It also registers itself with that manager as the receiver of billing callbacks.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.billing

import android.os.Bundle
import androidx.lifecycle.Observer
import app.actions.InjectableActivityBase
import billing.BillingCallback
import billing.BillingManager
import app.datastore.flow.ActivityCallback
import com.bumptech.glide.Glide
import databinding.ActivityRemoveAdBinding
import purchase.BillingClickListener

class RemoveAdActivity : InjectableActivityBase<ActivityRemoveAdBinding>(1), BillingCallback {

    /**
     * Must be assigned before observeViewModel or initViews runs, since both read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingManager: BillingManager
    override val isBackEnabled = true

    override fun observeViewModel() {
        billingManager.skuDetailsLiveData.observe(this, Observer(ActivityCallback(this, 3)))
    }

    override fun createBinding(): ActivityRemoveAdBinding = ActivityRemoveAdBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.btnRemoveAd.setOnClickListener(BillingClickListener(this, 0))
        binding.ivClose.setOnClickListener(BillingClickListener(this, 1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        Glide.with(this)
            .asDrawable()
            .load("file:///android_asset/background/bg_remove_ad.jpg")
            .into(binding.bgScreen)
        // Hands the manager this screen as its BillingCallback, so billing events started from the
        // buttons come back here.
        billingManager.activityListener = this
    }
}

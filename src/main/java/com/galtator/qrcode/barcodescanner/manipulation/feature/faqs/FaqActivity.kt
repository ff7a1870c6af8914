/*
 * Shows the FAQ screen: inflateBinding supplies the layout binding, setupViews puts a new
 * FaqAdapter on the recycler, and setListeners hands clicks on the card and frame views to
 * FaqClickListener instances.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.faqs

import android.os.Bundle
import core.VersionInfo
import app.util.IntentFactory
import databinding.ActivityFaqBinding
import app.faq.FaqAdapter
import app.faq.FaqClickListener

class FaqActivity : VersionInfo<ActivityFaqBinding>() {

    companion object {
        /** Builds the intents that open this screen. */
        @JvmField
        val intentFactory = IntentFactory
    }

    /**
     * Null until setupViews runs, which sets it to a new adapter each time it is called.
     */
    var faqAdapter: FaqAdapter? = null

    override fun inflateBinding(): ActivityFaqBinding =
        ActivityFaqBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        faqAdapter = FaqAdapter()
        binding().recycler.adapter = faqAdapter
    }

    /**
     * Both listeners get this activity. The second argument is the only thing that tells them
     * apart: 0 for the card and 1 for the frame.
     */
    override fun setListeners() {
        binding().card.setOnClickListener(
            FaqClickListener(this, 0)
        )

        binding().frame.setOnClickListener(
            FaqClickListener(this, 1)
        )
    }


    override fun prepare() {
    }
}

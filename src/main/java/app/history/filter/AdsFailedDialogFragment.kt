/*
 * A simple dialog built on DialogLauncher. Its binding is inflated from the fragment's own
 * layoutInflater, and the OK button carries a click listener.
 */
package app.history.filter

import android.os.Bundle
import app.ads.DialogLauncher
import com.galtator.qrcode.barcodescanner.databinding.FragmentDialogAdsFailedBinding

class AdsFailedDialogFragment: DialogLauncher<FragmentDialogAdsFailedBinding>(){
    override fun createBinding(): FragmentDialogAdsFailedBinding {
        // createBinding is where DialogLauncher gets this dialog's views.
        return FragmentDialogAdsFailedBinding.inflate(layoutInflater)
    }

    override fun release() {

    }

    override fun setListeners() {
        binding.tvOk.setOnClickListener {

        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {

    }
}

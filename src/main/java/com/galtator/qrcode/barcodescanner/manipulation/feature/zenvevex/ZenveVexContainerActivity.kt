/*
 * Hosts the detail screen of one saved code. intentFor builds the launch intent, and
 * ZenveVexViewModel reads its "extra_detail_qr" record through SavedStateHandle, so the activity
 * has to be opened with that extra. createBinding inflates the layout and checks that both frame
 * children exist. initViews loads a banner into one frame, puts ZenveVexFragment into the other
 * and may copy the code's text to the clipboard. renameItem and deleteSelectedItem answer the
 * dialog callbacks by running the view model's database helpers in its coroutine scope.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.barcode.model.BarcodeDb
import app.options.DetailOptions
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.actions.InjectableActivityBase
import app.ads2.BannerAdManager
import app.history.filter.KeyValueCallback
import app.history.filter.Refreshable
import app.history.filter.SettingsView
import zenvevex.ZenveVexFragment
import app.ui.binding.ContainerPairBinding
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import detail.deleteQrDetail
import detail.updateQrDetail
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import app.preferences.AppPreferences
import app.measurement.LayoutSpec as ToastHelper
import views.ViewFinder

class ZenveVexContainerActivity : InjectableActivityBase<ContainerPairBinding>(7),
    SettingsView, KeyValueCallback, Refreshable {

    @Inject
    lateinit var sharedPref: AppPreferences

    @Inject
    lateinit var bannerHelper: BannerAdManager

    companion object {
        const val NONE = 0

        /** Request code of the detail screen when it is opened for a result. */
        const val requestCode = 0

        /** The intent that opens the detail screen of [record]. */
        @JvmStatic
        fun intentFor(context: Context, record: BarcodeDb, options: DetailOptions?): Intent =
            Intent(context, ZenveVexContainerActivity::class.java)
                .putExtra("extra_detail_qr", record)
                .putExtra("extra_detail_tab", options?.tab ?: 0)
                .putExtra("extra_detail_product", options?.isProduct ?: false)
    }

    /**
     * Created lazily on first use, with the intent's extras as the saved state it reads its record
     * from.
     */
    val viewModel: ZenveVexViewModel by viewModels()

    override fun onInjectionReady() {
    }

    override fun onResumeReady() {
    }

    /** The detail screen has nothing to prepare when a dialog reports it is ready. */
    override fun onReady() {
    }

    override fun createBinding(): ContainerPairBinding {
        val view = layoutInflater.inflate(R.layout.screen_qr_detail, null, false)
        // Remembers which child was missing for the error message
        var missingId = R.id.frContainer
        val frContainer = ViewFinder.find(R.id.frContainer, view) as FrameLayout?
        if (frContainer != null) {
            // Once frContainer is found, only layoutAds can still fail, so the exception names the
            // id that was actually missing.
            missingId = R.id.layoutAds
            val layoutAds = ViewFinder.find(R.id.layoutAds, view) as FrameLayout?
            if (layoutAds != null) {
                return ContainerPairBinding(view as ConstraintLayout, frContainer, layoutAds)
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.frameRight.let { frameLayout ->
            bannerHelper.loadBanner(frameLayout)
        }
        FragmentNavigator.replaceFragment(this, ZenveVexFragment(), binding.frameLeft.id, false)
        // Off unless the "auto_copy_clipboard" preference has been set to true.
        if (sharedPref.preferences.getBoolean("auto_copy_clipboard", false)) {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The label comes from R.string.content and the text is the view model's content
            // field, the code's text.
            val clipData = ClipData.newPlainText(
                getString(R.string.content),
                viewModel.content
            )
            clipboardManager.setPrimaryClip(clipData)
        }
    }

    override fun renameItem(idZenveVex: Long, content: String) {
        val model = viewModel
        // The update runs in the view model's scope on the main dispatcher, so renameItem returns
        // before the record is changed.
        model.viewModelScope.launch(Dispatchers.Main) {
            model.converterSet.updateQrDetail(
                qrId = idZenveVex,
                content = content
            )
        }
    }


    override fun deleteSelectedItem() {
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.Main) {
            model.converterSet.deleteQrDetail(model.zenveVex)
        }
        // The toast and finish() run right after the delete is launched, without waiting for it to
        // complete.
        ToastHelper.makeToast(this, R.string.delete_successfully, R.color.color_edt_hint).show()
        finish()
    }

}

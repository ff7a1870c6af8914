/*
 * Routes the custom QR screen's callbacks through one class whose type picks the handler. One
 * instance can stand in for a click listener, a colour observer, a data observer, a flag observer
 * or a generation callback. invoke casts its argument according to type and calls onColorChanged,
 * onClick, onFlagChanged or onIndexChanged, each of which switches on type again; type 8 is
 * handled inline. All handlers read and write the fragment's binding, createViewModel,
 * colorAdapter, barcodeData and colorItem. The save click creates types 11 and 12 as callbacks for
 * generateQrCode, and both end by saving and leaving the screen.
 */
package app.garrirel

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import background.BackgroundFragment
import app.barcode.model.BarcodeDb
import app.color.model.ColorItem
import feature.createlogo.CustomLogoFragment
import app.customcolor.CustomColorFragment
import launcher.ActivityLauncher
import navigation.FragmentNavigator
import app.measurement.AppComponent
import app.measurement.DialogFactory
import app.ui.binding.FragmentCustomQrBinding
import com.google.android.gms.internal.play_billing.v5_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.galtator.qrcode.barcodescanner.R

/** Callbacks of the custom QR screen; [type] selects the handler. */
class ColorClickListener(
    val fragment: CustomQrFragment,
    val type: Int,
) : (Any?) -> Unit {

    /**
     * Each type expects one argument shape: a View for 1 to 6, a ColorItem for 0 and 7, a
     * BarcodeDb for 8, a Boolean for 9 and 10, and a Number for 11 and above. A mismatched
     * argument makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> onColorChanged(p1 as ColorItem?)
            1 -> onClick(p1 as View)
            2 -> onClick(p1 as View)
            3 -> onClick(p1 as View)
            4 -> onClick(p1 as View)
            5 -> onClick(p1 as View)
            6 -> onClick(p1 as View)
            7 -> onColorChanged(p1 as ColorItem?)
            8 -> {
                // Selects the loaded code's background colour in the adapter. Null data falls
                // through to selectedColor -1, the same no-colour value that ColorNoneListener
                // type 0 sets. Present data with a null adapter reaches the fallback, which finds
                // that same null adapter and does nothing.
                val bd = p1 as BarcodeDb?
                if (bd != null) {
                    val adapter2 = fragment.colorAdapter
                    if (adapter2 != null) {
                        adapter2.selectedColor = bd.colorBackground
                        adapter2.noneSelected = false
                        adapter2.notifyDataSetChanged()
                        // Returning here skips the -1 fallback below.
                        return
                    }
                }
                val adapter3 = fragment.colorAdapter
                if (adapter3 != null) {
                    adapter3.selectedColor = -1
                    adapter3.noneSelected = false
                    adapter3.notifyDataSetChanged()
                }
            }
            9 -> onFlagChanged(p1 as Boolean?)
            10 -> onFlagChanged(p1 as Boolean?)
            11 -> onIndexChanged((p1 as Number).toInt())
            else -> onIndexChanged((p1 as Number).toInt())
        }
    }

    /**
     * Runs a ColorNoneListener through the fragment's runAction. That listener's types 1 and 2
     * both call CustomQrFragment.saveAndExit, so either path saves and leaves the screen.
     */
    fun onIndexChanged(index: Int) {
        when (type) {
            11 -> fragment.runAction(ColorNoneListener(fragment, 1))
            else -> fragment.runAction(ColorNoneListener(fragment, 2))
        }
    }

    fun onClick(view: View) {
        when (type) {
            1 -> {
                // Back asks for confirmation when there are unsaved changes or the code is
                // customised; otherwise it navigates back at once.
                if (fragment.hasUnsavedChanges() || CustomQrFragment.isCustomized(fragment)) {
                    ActivityLauncher.showDialog(fragment, DialogFactory.createConfirmDialog(false))
                } else {
                    FragmentNavigator.navigateBack(fragment)
                }
            }
            // Types 2 to 4 first make the tool container visible, then add a colour, logo or
            // background editor into it, found by the container's view id.
            2 -> {
                (fragment.binding as FragmentCustomQrBinding).containerTool.visibility = View.VISIBLE
                FragmentNavigator.addFragment(fragment, CustomColorFragment(), (fragment.binding as FragmentCustomQrBinding).containerTool.id)
            }
            3 -> {
                (fragment.binding as FragmentCustomQrBinding).containerTool.visibility = View.VISIBLE
                FragmentNavigator.addFragment(fragment, CustomLogoFragment(), (fragment.binding as FragmentCustomQrBinding).containerTool.id)
            }
            4 -> {
                (fragment.binding as FragmentCustomQrBinding).containerTool.visibility = View.VISIBLE
                val bD = fragment.barcodeData
                val backgroundFragment = BackgroundFragment()
                // The background editor receives the current barcode data under "key_data_code".
                backgroundFragment.arguments = bundleOf("key_data_code" to bD)
                FragmentNavigator.addFragment(fragment, backgroundFragment, (fragment.binding as FragmentCustomQrBinding).containerTool.id)
            }
            5 -> {
                // In create mode, the view model's single background colour and extra text are
                // copied into the barcode data before generating, so the generated code carries
                // the chosen background.
                if (fragment.isCreateType) {
                    val bD2 = fragment.barcodeData
                    bD2.colorBackground = fragment.createViewModel.singleBackgroundColor
                    bD2.backgroundTemplate = fragment.createViewModel.extraText
                    fragment.createViewModel.generateQrCode(bD2, ColorClickListener(fragment, 12))
                } else if (fragment.originalData != null) {
                    val bD3 = fragment.barcodeData
                    fragment.createViewModel.generateQrCode(bD3, ColorClickListener(fragment, 11))
                } else {
                    // With neither create mode nor original data, nothing is generated. A
                    // "create_fails" analytics event with create set to false is logged, and
                    // R.string.error_occurred is passed to v5_2.k.
                    val bundle = Bundle()
                    bundle.putBoolean("create", false)
                    FirebaseAnalytics.getInstance(AppComponent.appContext()).logEvent("create_fails", bundle)
                    v5_2.k(fragment, R.string.error_occurred)
                }
            }
            else -> {
                // The last click type shows the confirm dialog only while displayQr is true, and
                // passes true where the back path passes false.
                if (fragment.displayQr) {
                    ActivityLauncher.showDialog(fragment, DialogFactory.createConfirmDialog(true))
                }
            }
        }
    }

    fun onColorChanged(q: ColorItem?) {
        when (type) {
            0 -> {
                // A null item skips the selection update but still reloads the palette below.
                if (q != null) {
                    // The none state is turned off in both the live data and on the button,
                    // keeping them consistent with the newly chosen colour.
                    fragment.createViewModel._singleBackgroundNoneLive.setValue(false)
                    (fragment.binding as FragmentCustomQrBinding).btnNoneColor.isSelected = false
                    val model = fragment.createViewModel
                    Log.d("ViewModel", "setColorSingle: id = " + q.id)
                    model._singleColorLive.setValue(q)
                    val color = q.color
                    fragment.createViewModel.setSingleBackgroundColor(color)
                    fragment.colorAdapter?.updateNoneState(false)
                    // The adapter gets the chosen colour directly and is fully redrawn with
                    // notifyDataSetChanged.
                    val adapter2 = fragment.colorAdapter
                    if (adapter2 != null) {
                        adapter2.selectedColor = color
                        adapter2.noneSelected = false
                        adapter2.notifyDataSetChanged()
                    }
                }
                fragment.loadColorPalette()
            }
            else -> {
                // Type 7 only stores the item on the fragment, null included.
                fragment.colorItem = q
            }
        }
    }

    fun onFlagChanged(b: Boolean?) {
        when (type) {
            9 -> {
                // b!! throws on a null flag; a false flag does nothing.
                if (b!!) {
                    // Save is enabled by isCustomized in create mode and by hasUnsavedChanges when
                    // editing, and editing visibility is turned off afterwards.
                    if (fragment.isCreateType) {
                        fragment.loadColorPalette()
                        (fragment.binding as FragmentCustomQrBinding).btnSave.isEnabled = CustomQrFragment.isCustomized(fragment)
                    } else {
                        fragment.refreshQrCode()
                        (fragment.binding as FragmentCustomQrBinding).btnSave.isEnabled = fragment.hasUnsavedChanges()
                    }
                    fragment.createViewModel._editingVisibleLive.setValue(false)
                }
            }
            else -> {
                // Type 10 swaps between btnBack and btnBackUnclick, so exactly one is visible. A
                // null flag throws on b!!.
                if (b!!) {
                    (fragment.binding as FragmentCustomQrBinding).btnBack.visibility = View.GONE
                    (fragment.binding as FragmentCustomQrBinding).btnBackUnclick.visibility = View.VISIBLE
                } else {
                    (fragment.binding as FragmentCustomQrBinding).btnBack.visibility = View.VISIBLE
                    (fragment.binding as FragmentCustomQrBinding).btnBackUnclick.visibility = View.GONE
                }
            }
        }
    }
}

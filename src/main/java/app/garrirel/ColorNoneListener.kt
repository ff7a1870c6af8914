package app.garrirel

import app.ui.binding.FragmentCustomQrBinding

/** Type 0 clears the single background color; the other types save and leave the screen. */
class ColorNoneListener(
    val fragment: CustomQrFragment,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                fragment.createViewModel._singleBackgroundNoneLive.setValue(true)
                (fragment.binding as FragmentCustomQrBinding).btnNoneColor.isSelected = true
                // -1 marks no background color, matching the adapter reset in ColorClickListener.
                fragment.createViewModel.setSingleBackgroundColor(-1)
                fragment.loadColorPalette()
            }
            // Types 1 and 2 behave the same; both come from onIndexChanged after the QR code is
            // generated.
            1 -> CustomQrFragment.saveAndExit(fragment)
            else -> CustomQrFragment.saveAndExit(fragment)
        }
    }
}

package app.generate

import app.garrirel.CustomQrFragment

/**
 * An action of the Complete screen run once any ad is done ([kind] 1, the only one used: open the
 * customiser for the shown code, over this screen, undone by back).
 */
class FragmentActionCallback(private val host: GenerateQrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Replaces this screen in its own container; the back-stack entry lets back bring it back.
        // True marks the record as being created.
        host.parentFragmentManager.beginTransaction()
            .replace(host.id, CustomQrFragment.newInstance(host.barcodeData, true))
            .addToBackStack(null)
            .commit()
    }
}

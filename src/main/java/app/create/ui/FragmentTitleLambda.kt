package app.create.ui

import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity

// Kind 0 returns the host activity, 1 closes it, any other kind reads the title type argument.
class FragmentTitleLambda(
    private val fragment: TextQrFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 1 returns Unit from finish(), so callers must not expect the activity for that kind.
     */
    override fun invoke(): Any? = when (kind) {
        // The cast throws if the fragment is hosted by any activity other than
        // CreateBarcodeActivity.
        0 -> fragment.requireActivity() as CreateBarcodeActivity
        1 -> fragment.requireActivity().finish()
        else -> fragment.arguments?.getString("title_type")
    }
}

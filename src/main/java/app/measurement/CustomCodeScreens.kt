package app.measurement

import androidx.fragment.app.Fragment
import app.barcode.model.BarcodeDb
import app.garrirel.CustomQrFragment

/** Builds the customiser screen of a code. */
object CustomCodeScreens {
    /**
     * The customiser for [record]; [isCreateType] tells it the code was just created. [isLinear] is
     * not needed by it: the screen reads the kind of code from the record.
     */
    @JvmStatic
    fun newCustomFragment(record: BarcodeDb, isLinear: Boolean, isCreateType: Boolean): Fragment =
        CustomQrFragment.newInstance(record, isCreateType)
}

/*
 * Bundles a header string, an optional BarcodeDb, three flags and a page type, and writes them one
 * field after another into a Parcel in a fixed order.
 */
package app.barcode.model

import android.os.Parcel
import android.os.Parcelable
import app.measurement.ParcelCreator

data class QrGroup(
    val header: String = "",
    val barcodeDb: BarcodeDb? = null,
    val isHead: Boolean = false,
    val isSameHead: Boolean = false,
    val isFavorite: Boolean = false,
    val typePage: Int = -1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(22)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        // A 0 or 1 marker precedes the optional record so a reader can tell whether BarcodeDb data
        // follows.
        if (barcodeDb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            barcodeDb.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isHead) 1 else 0)
        dest.writeInt(if (isSameHead) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(typePage)
    }
}

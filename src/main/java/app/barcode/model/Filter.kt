/*
 * Carries a sort direction and a barcode schema list, written into a Parcel for passing between
 * Android components.
 */
package app.barcode.model

import android.os.Parcel
import android.os.Parcelable
import app.measurement.ParcelCreator
import schema.BarcodeSchema

data class Filter(val isAscending: Boolean = false, val listCode: List<BarcodeSchema> = emptyList()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAscending) 1 else 0)
        // The count precedes the names so a reader knows how many strings to read.
        dest.writeInt(listCode.size)
        for (item in listCode) {
            dest.writeString(item.name)
        }
    }
}

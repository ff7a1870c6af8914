/*
 * Rebuilds a Filter or a QrGroup from a Parcel. The constructor's kind picks which one, and each
 * field is read back in the order it was written.
 */
package app.measurement

import android.os.Parcel
import android.os.Parcelable
import app.barcode.model.BarcodeDb
import app.barcode.model.Filter
import app.barcode.model.QrGroup
import kotlinx.parcelize.parcelableCreator
import schema.BarcodeSchema

/** Reads back what writeToParcel wrote: kind 21 a Filter, kind 22 a QrGroup. */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Any kind other than 21 reads a QrGroup. Kotlin evaluates arguments left to right, so the
     * reads run in the written order.
     */
    override fun createFromParcel(source: Parcel): Any =
        when (kind) {
            // A nonzero int is true, then a count and that many enum names follow. For example, 1,
            // 2, "URL", "VCARD" gives Filter(true, [URL, VCARD]). An unknown name makes valueOf
            // throw.
            21 -> Filter(source.readInt() != 0, List(source.readInt()) { BarcodeSchema.valueOf(source.readString()!!) })
            else -> QrGroup(
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<BarcodeDb>().createFromParcel(source),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
            )
        }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}

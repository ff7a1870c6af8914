// Stands in for an R8-merged set of Parcelable creators under an R8-given package name (no served
// library holds it), as ipc.request.IntentSenderParams names its CREATOR. Nothing in the app reads
// those parameters back from a parcel.
package android.support.v4.media

import android.os.Parcel
import android.os.Parcelable

class a_2(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? =
        throw UnsupportedOperationException("creator $kind reads nothing here")

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}

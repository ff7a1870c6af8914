/*
 * Carries an IntentSender, an optional fill-in Intent and two ints across a Parcel. writeToParcel
 * writes them in field order, and CREATOR has to read them back in that same order.
 */
package ipc.request

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Parcelable parameters for launching an [IntentSender]: the sender, an optional
 * fill-in [Intent] and two flag values.
 */
class IntentSenderParams(
    @JvmField
    val intentSender: IntentSender,
    @JvmField
    val intent: Intent?,
    @JvmField
    val flagsValues: Int,
    @JvmField
    val extraFlags: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        // A null intent is written as a null parcelable.
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsValues)
        dest.writeInt(extraFlags)
    }

    override fun describeContents(): Int {
        // Returns 0, so no special content such as file descriptors is declared.
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderParams> =
            android.support.v4.media.a_2(11) as Parcelable.Creator<IntentSenderParams>
    }
}

// Stands in for AndroidX core's RemoteInput, whose full constructor is package-private.
package e1

import android.os.Bundle

class RemoteInput(
    val resultKey: String?,
    val label: CharSequence?,
    val choices: Array<CharSequence>?,
    val allowFreeFormInput: Boolean,
    val editChoicesBeforeSending: Int,
    val extras: Bundle?,
    val allowedDataTypes: Set<String>,
)

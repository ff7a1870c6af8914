package handlers

import android.app.Activity

/**
 * Hands a location request's result to [callback]; kind 11 is the last-known-location answer of
 * [activity]'s location check.
 */
class LocationResultHandler(
    val kind: Int,
    val activity: Activity,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            11 -> callback(p1)
        }
    }
}

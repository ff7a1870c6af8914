/*
 * Adapts the billing library's acknowledge callback to a coroutine: on response code 0 (OK) it
 * resumes the stored continuation with its own purchase.
 */
package billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AcknowledgeContinuation(
	val purchase: Purchase,
	val continuation: Continuation<Purchase>,
) : AcknowledgePurchaseResponseListener {

	override fun onAcknowledgePurchaseResponse(it: BillingResult) {

		if (it.responseCode == 0) {

			continuation.resume(purchase)
		}
	}
}

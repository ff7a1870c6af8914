package billing

import c4.g_2
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AcknowledgeContinuation(
	val purchase: Purchase,
	val continuation: Continuation<Purchase>,
) {

	fun onAcknowledged(it: g_2) {

		if (it.a == 0) {

			continuation.resume(purchase)
		}
	}
}

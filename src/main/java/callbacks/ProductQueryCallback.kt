package callbacks

import billing.BillingManager
import billing.PurchaseQueryCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Collects the in-app SKU details, then queries the subscription SKUs with [subsParams]; the
 * subscription callback adds its own and publishes the whole list.
 */
class ProductQueryCallback(
	val billingManager: BillingManager,
	val subsParams: SkuDetailsParams,
	val items: ArrayList<Any>,
) : SkuDetailsResponseListener {

	override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {

		// Code 0 is BillingResponseCode.OK; on any other result the in-app details are left out.
		if (billingResult.responseCode == 0 && list != null) {

			items.addAll(list)
		}

		// Runs even when the in-app query failed, so the subscription details are still fetched.
		billingManager.billingClient.querySkuDetailsAsync(
			subsParams,
			PurchaseQueryCallback(billingManager, items)
		)
	}
}

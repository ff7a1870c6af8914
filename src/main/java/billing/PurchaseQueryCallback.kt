/*
 * Chains billing queries that share one items list, with the step chosen by mode. Mode 0 adds
 * subscription purchases and starts a mode-1 query for in-app purchases on the same list. Mode 1
 * acknowledges every non-pending purchase collected and writes the "vip" preference as true or
 * false. Mode 2 is set by the two-argument constructor; it appends product details and posts the
 * list to BillingManager.skuDetailsLiveData.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PurchaseQueryCallback : PurchasesResponseListener, SkuDetailsResponseListener {

	// 0: subscription purchases, followed by an in-app query; 1: in-app purchases; 2: subscription SKU details
	val mode: Int
	val billingManager: BillingManager
	/**
	 * Holds Purchase objects in modes 0 and 1, where each item is cast back, and SkuDetails in
	 * mode 2.
	 */
	val items: ArrayList<Any>

	override fun onQueryPurchasesResponse(
		billingResult: BillingResult, purchaseList: List<Purchase>
	) {

		when (mode) {

			0 -> {

				if (billingResult.responseCode == 0) {

					items.addAll(purchaseList)
				}

				// Runs even when the subscription query failed, so "vip" is still recomputed from
				// in-app purchases.
				val queryInAppCallback = PurchaseQueryCallback(items, billingManager, 1)

				billingManager.billingClient.queryPurchasesAsync(
					"inapp",
					queryInAppCallback
				)
			}

			else -> {

				if (billingResult.responseCode == 0) {

					items.addAll(purchaseList)
				}

				CoroutineScope(Dispatchers.Main).launch {

					val validSkuList = ArrayList<String>()

					for (purchase in items) {

						purchase as Purchase

						// a raw purchase state of 4 marks a pending purchase
						if (JSONObject(purchase.originalJson).optInt(
								"purchaseState",
								1
							) == 4
						) {

							continue
						}

						val acknowledgedPurchase =
							billingManager.acknowledgePurchase(purchase)

						validSkuList.addAll(acknowledgedPurchase.skus)
					}

					// Unlike onPurchasesUpdated, this clears "vip" when none of the four SKUs is
					// found, for example when the purchase list is empty.
					if (validSkuList.contains("monthly_app_features") ||
						validSkuList.contains("yearly_app_features") ||
						validSkuList.contains("vip_feature") ||
						validSkuList.contains("vip_discount")
					) {

						val editor = billingManager.preferences.sharedPreferences.edit()
						editor.putBoolean("vip", true)
						editor.apply()

					} else {

						val editor = billingManager.preferences.sharedPreferences.edit()
						editor.putBoolean("vip", false)
						editor.apply()
					}
				}
			}
		}
	}

	override fun onSkuDetailsResponse(
		billingResult: BillingResult,
		list: List<SkuDetails>?
	) {

		if (billingResult.responseCode == 0 && list != null) {

			items.addAll(list)
		}

		// Posted on failure too, carrying whatever items the list already holds.
		billingManager.skuDetailsLiveData.postValue(items)
	}

	constructor(
		items: ArrayList<Any>, billingManager: BillingManager, mode: Int,
	) {

		this.mode = mode
		this.billingManager = billingManager
		this.items = items
	}

	constructor(billingManager: BillingManager, items: ArrayList<Any>) : super() {

		mode = 2
		this.billingManager = billingManager
		this.items = items
	}
}

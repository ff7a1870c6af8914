package billing

import c4.g_2
import c4.i_2
import c4.l_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseQueryCallback : i_2, l_2 {

	// 0: subscription purchases, followed by an in-app query; 1: in-app purchases; 2: subscription SKU details
	val mode: Int
	val billingManager: BillingManager
	val items: ArrayList<Any>

	override fun a(
		billingResult: g_2, purchaseList: List<Purchase>
	) {

		when (mode) {

			0 -> {

				if (billingResult.a == 0) {

					items.addAll(purchaseList)
				}

				val queryInAppCallback = PurchaseQueryCallback(items, billingManager, 1)

				billingManager.billingClient.K(
					"inapp",
					queryInAppCallback
				)
			}

			else -> {

				if (billingResult.a == 0) {

					items.addAll(purchaseList)
				}

				CoroutineScope(Dispatchers.Main).launch {

					val validSkuList = ArrayList<String>()

					for (purchase in items) {

						purchase as Purchase

						// a raw purchase state of 4 marks a pending purchase
						if (purchase.c.optInt(
								"purchaseState",
								1
							) == 4
						) {

							continue
						}

						val acknowledgedPurchase =
							billingManager.acknowledgePurchase(purchase)

						validSkuList.addAll(acknowledgedPurchase.a())
					}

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

	override fun b(
		billingResult: g_2,
		list: List<SkuDetails>?
	) {

		if (billingResult.a == 0 && list != null) {

			items.addAll(list)
		}

		billingManager.skuDetailsLiveData.k(items)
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

package billing

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.l0_2
import c4.c_2
import c4.d_2
import c4.g_2
import c4.j_2
import c4.k_2
import c4.r_2
import callbacks.ProductQueryCallback
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.o1_2
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import purchase.PurchaseSuccessDialog
import settings.AppPreferences
import util.showToast
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingManager(application: Application, val preferences: AppPreferences) :
	j_2, d_2 {

	val context: Context = application
	val billingClient: c_2
	var activityListener: BillingCallback? = null
	val skuDetailsLiveData = l0_2<ArrayList<Any>>()

	init {

		val pendingPurchasesParams = w.a_2(false)

		if (!pendingPurchasesParams.a) {

			throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
		}

		var enableBillingProgramTesting = false

		try {

			val applicationInfo = context.packageManager.getApplicationInfo(
				context.packageName,
				PackageManager.GET_META_DATA
			)

			enableBillingProgramTesting = applicationInfo.metaData.getBoolean(
				"com.google.android.play.billingclient.enableBillingOverridesTesting",
				false
			)

		} catch (e: Exception) {

			o1_2.g(
				"BillingClient",
				"Unable to retrieve metadata value for enableBillingOverridesTesting.",
				e
			)
		}

		billingClient = if (enableBillingProgramTesting) {

			r_2(pendingPurchasesParams, context, this)

		} else {

			c_2(pendingPurchasesParams, context, this)
		}

		billingClient.M(this)
	}

	suspend fun acknowledgePurchase(purchase: Purchase): Purchase {

		return suspendCoroutine {

			val jsonObject = purchase.c
			val acknowledged = jsonObject.optBoolean("acknowledged", true)

			if (acknowledged) {

				it.resume(purchase)

			} else {

				val purchaseTokenHolder = w.b_2(0)
				purchaseTokenHolder.b = jsonObject.optString(
					"token",
					jsonObject.optString("purchaseToken")
				)

				CoroutineScope(Dispatchers.IO).launch {

					val purchaseToken = requireNotNull(purchaseTokenHolder.b) {
						"Purchase token must be set"
					}
					val acknowledgeParams = b3.a_2(0)
					acknowledgeParams.b = purchaseToken

					billingClient.H(
						acknowledgeParams,
						AcknowledgeContinuation(purchase, it)
					)
				}
			}
		}
	}

	override fun b(billingResult: g_2) {

		if (billingResult.a == 0) {

			val inAppParams = k_2()
			inAppParams.a = "inapp"
			inAppParams.b = ArrayList(SkuLists.inAppSkus)

			val subsParams = k_2()
			subsParams.a = "subs"
			subsParams.b = ArrayList(SkuLists.subsSkus)

			billingClient.L(
				inAppParams,
				ProductQueryCallback(this, subsParams, ArrayList())
			)

			billingClient.K(
				"subs",
				PurchaseQueryCallback(ArrayList(), this, 0)
			)
		}
	}

	override fun c(billingResult: g_2, list: List<Purchase>?) {

		val activity = (activityListener ?: return) as RemoveAdActivity

		when (billingResult.a) {

			0 -> {

				list?.let {

					val billingManager = activity.billingManager

					CoroutineScope(Dispatchers.Main).launch {

						if (billingResult.a != 0) {

							return@launch
						}

						val validSkuList = ArrayList<String>()

						it.forEach { purchase ->

							// a raw purchase state of 4 marks a pending purchase
							if (purchase.c.optInt(
									"purchaseState",
									1
								) == 4
							) {

								return@forEach
							}

							validSkuList.addAll(
								billingManager.acknowledgePurchase(purchase).a()
							)
						}

						if (
							validSkuList.contains("vip_feature") ||
							validSkuList.contains("vip_discount") ||
							validSkuList.contains("monthly_app_features") ||
							validSkuList.contains("yearly_app_features")
						) {

							val editor = billingManager.preferences.sharedPreferences.edit()
							editor.putBoolean("vip", true)
							editor.apply()
						}
					}
				}

				PurchaseSuccessDialog().show(
					activity.supportFragmentManager,
					PurchaseSuccessDialog::class.java.name
				)
			}

			6 ->
				if (activity.isActive())
					showToast(R.string.error_occurred, activity)
		}
	}
}

/*
 * Owns the app's BillingClient, which is built and connected at construction; a successful setup
 * starts the product-detail query and a purchase-restore chain. New purchases reach
 * onPurchasesUpdated, which acknowledges each non-pending one and sets the "vip" preference when
 * one of four listed SKUs is found. acknowledgePurchase wraps the listener-based acknowledge call
 * as a suspend function for both paths. The callback objects reach the client, preferences and
 * skuDetailsLiveData through this instance.
 */
package billing

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import callbacks.ProductQueryCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.internal.play_billing.zze
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import purchase.PurchaseSuccessDialog
import launcher.ActivityLauncher.showToast
import org.json.JSONObject
import app.preferences.AppPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingManager(application: Application, val preferences: AppPreferences) :
	PurchasesUpdatedListener, BillingClientStateListener {

	val context: Context = application
	val billingClient: BillingClient
	/**
	 * Must be a RemoveAdActivity when set; onPurchasesUpdated does nothing while it is null.
	 */
	var activityListener: BillingCallback? = null
	/**
	 * Filled by PurchaseQueryCallback's onSkuDetailsResponse through postValue, which works from
	 * any thread.
	 */
	val skuDetailsLiveData = MutableLiveData<ArrayList<Any>>()

	init {

		// One-time products must support pending purchases; BillingClient.Builder.build() checks it.
		val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()

		var enableBillingProgramTesting = false

		try {

			val applicationInfo = context.packageManager.getApplicationInfo(
				context.packageName,
				PackageManager.GET_META_DATA
			)

			// metaData is null when the manifest declares no meta-data, which makes this call
			// throw into the catch below and leaves the flag false.
			enableBillingProgramTesting = applicationInfo.metaData.getBoolean(
				"com.google.android.play.billingclient.enableBillingOverridesTesting",
				false
			)

		} catch (e: Exception) {

			zze.zzm(
				"BillingClient",
				"Unable to retrieve metadata value for enableBillingOverridesTesting.",
				e
			)
		}

		billingClient = if (enableBillingProgramTesting) {

			BillingClient.newBuilder(context).enablePendingPurchases(pendingPurchasesParams).setListener(this).build()

		} else {

			BillingClient.newBuilder(context).enablePendingPurchases(pendingPurchasesParams).setListener(this).build()
		}

		// Queries wait for onBillingSetupFinished, which receives the connection result on this
		// same object.
		billingClient.startConnection(this)
	}

	/**
	 * Returns the same Purchase once it is acknowledged; a purchase that is already acknowledged
	 * returns at once. Otherwise the call is issued from an IO coroutine, and
	 * AcknowledgeContinuation resumes this one on code 0.
	 */
	suspend fun acknowledgePurchase(purchase: Purchase): Purchase {

		return suspendCoroutine {

			val jsonObject = JSONObject(purchase.originalJson)
			val acknowledged = purchase.isAcknowledged

			if (acknowledged) {

				it.resume(purchase)

			} else {

				val purchaseTokenHolder = AcknowledgePurchaseParams.newBuilder()
				// A "token" field wins; otherwise the "purchaseToken" value is used, e.g.
				// {"purchaseToken":"abc"} gives "abc".
				val token: String? = jsonObject.optString(
					"token",
					jsonObject.optString("purchaseToken")
				)

				CoroutineScope(Dispatchers.IO).launch {

					val purchaseToken = requireNotNull(token) {
						"Purchase token must be set"
					}
					val acknowledgeParams = purchaseTokenHolder
					acknowledgeParams.setPurchaseToken(purchaseToken)

					billingClient.acknowledgePurchase(
						acknowledgeParams.build(),
						AcknowledgeContinuation(purchase, it)
					)
				}
			}
		}
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {

		if (billingResult.responseCode == 0) {

			val inAppParams = SkuDetailsParams.newBuilder()
			inAppParams.setType("inapp")
			inAppParams.setSkusList(ArrayList(SkuLists.vipFeatureKeys as ArrayList<String>))

			val subsParams = SkuDetailsParams.newBuilder()
			subsParams.setType("subs")
			subsParams.setSkusList(ArrayList(SkuLists.appFeatureKeys as ArrayList<String>))

			// Only in-app details are queried here; the subscription params are passed on to
			// ProductQueryCallback.
			billingClient.querySkuDetailsAsync(
				inAppParams.build(),
				ProductQueryCallback(this, subsParams.build(), ArrayList())
			)

			// Mode 0 gathers subscriptions and then in-app purchases into one list, then rewrites
			// "vip".
			billingClient.queryPurchasesAsync(
				"subs",
				PurchaseQueryCallback(ArrayList(), this, 0)
			)
		}
	}

	override fun onBillingServiceDisconnected() {
	}

	/**
	 * On code 0 the success dialog is shown at once, before the Main-thread coroutine acknowledges
	 * anything; code 6 (ERROR) shows a toast only when the activity state is safe; other codes are
	 * ignored.
	 */
	override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {

		val activity = (activityListener ?: return) as RemoveAdActivity

		when (billingResult.responseCode) {

			0 -> {

				list?.let {

					val billingManager = activity.billingManager

					CoroutineScope(Dispatchers.Main).launch {

						if (billingResult.responseCode != 0) {

							return@launch
						}

						val validSkuList = ArrayList<String>()

						// Each acknowledgePurchase call suspends the loop, so purchases are
						// acknowledged one at a time.
						it.forEach { purchase ->

							// a raw purchase state of 4 marks a pending purchase
							if (JSONObject(purchase.originalJson).optInt(
									"purchaseState",
									1
								) == 4
							) {

								return@forEach
							}

							validSkuList.addAll(
								billingManager.acknowledgePurchase(purchase).skus
							)
						}

						// Any of these four SKUs sets "vip" to true; this path never clears it.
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
				if (activity.isStateSafe)
					showToast(R.string.error_occurred, activity)
		}
	}
}

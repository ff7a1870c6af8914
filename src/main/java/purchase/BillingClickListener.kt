/*
 * Handles the two buttons of the remove-ads screen, and action picks which one. Action 0 starts a
 * Play Billing purchase of the "vip_feature" product. It first shows a failure dialog when
 * CursorUtil.isReady is false or the product details have not been loaded. Any other action closes
 * the activity.
 */
package purchase

import android.text.TextUtils
import android.view.View

import billing.BillingCallback

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity

import launcher.ActivityLauncher

import flow.ItemValidator

import app.history.filter.AdsFailedDialogFragment

import org.json.JSONObject

import util.CursorUtil

class BillingClickListener(
    @JvmField val activity: RemoveAdActivity,
    @JvmField val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val billingManager = activity.billingManager
                // Without readiness the purchase flow is never started; the user sees the failure
                // dialog instead.
                if (!CursorUtil.isReady) {
                    ActivityLauncher.showDialog(activity, AdsFailedDialogFragment())
                    return
                }

                // Null both when the live data holds no list yet and when the list lacks a
                // "vip_feature" entry.
                val skuDetails: SkuDetails? =
                    (billingManager.skuDetailsLiveData.value as ArrayList<*>?)
                        ?.firstOrNull {
                            "vip_feature" == (it as SkuDetails).sku
                        } as SkuDetails?
                if (skuDetails != null) {
                    val list = ArrayList<SkuDetails?>()
                    list.add(skuDetails)
                    // The checks below need a non-empty list with no null entries; with several
                    // entries, all must share one type and package name, with play_pass_subs
                    // exempt. Here the list holds the one found entry.
                    val hasItems = !list.isEmpty()
                    if (!hasItems) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    if (!hasItems) {
                        (null as List<Any?>?)!!.forEach(ItemValidator())
                        throw NullPointerException()
                    }
                    if (list.contains(null)) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                    if (list.size > 1) {
                        val first = list[0]!!
                        val type = first.type
                        val size = list.size
                        for (i in 0 until size) {
                            val other = list[i]!!
                            if (type != "play_pass_subs" && other.type != "play_pass_subs"
                                && type != other.type
                            ) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val packageName = JSONObject(first.originalJson).optString("packageName")
                        val size1 = list.size
                        for (i in 0 until size1) {
                            val other = list[i]!!
                            if (type != "play_pass_subs" && other.type != "play_pass_subs"
                                && packageName != JSONObject(other.originalJson).optString("packageName")
                            ) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }
                    val skuDetailsParams = BillingFlowParams.newBuilder()
                    // TextUtils.isEmpty(null) is true, so hasOldPurchase and hasExternalId are
                    // both false and the exception below is not thrown.
                    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val hasExternalId = !TextUtils.isEmpty(null)
                    if (hasOldPurchase && hasExternalId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    // No old token or external id is given, so this is a fresh purchase: build()
                    // keeps the default update params (replacement mode 0).
                    skuDetailsParams.setSkuDetails(list[0]!!)
                    skuDetailsParams.setIsOfferPersonalized(false)
                    // Opens the Play purchase screen over this activity with the single SKU.
                    billingManager.billingClient.launchBillingFlow(activity, skuDetailsParams.build())
                } else {
                    // With no product details, the dialog appears only when an activity listener
                    // is registered.
                    val listener: BillingCallback? = billingManager.activityListener
                    if (listener != null) {
                        // Throws ClassCastException if the registered listener is some other
                        // BillingCallback.
                        val activity = listener as RemoveAdActivity
                        // The dialog is shown only while isStateSafe is true; otherwise the
                        // failure passes silently.
                        if (activity.isStateSafe) ActivityLauncher.showDialog(
                            activity, AdsFailedDialogFragment()
                        )
                    }
                }
            }

            else -> {
                activity.finish()
            }
        }

    }
}

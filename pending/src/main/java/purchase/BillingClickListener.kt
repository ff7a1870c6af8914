package purchase

import android.text.TextUtils
import android.view.View

import billing.BillingCallback

import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.e0_2
import com.google.android.gms.internal.play_billing.t0_2
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity

import dialogs.ActivityLauncher

import flow.FlowParams
import flow.ItemValidator

import app.history.filter.AdsFailedDialogFragment

import subscription.UpdateParams

import util.CursorUtil

class BillingClickListener(
    @JvmField val activity: RemoveAdActivity,
    @JvmField val action: Int
) :
    View.OnClickListener {
    /**
     * Action 0 starts the purchase flow; any other action closes the activity.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val billingManager = activity.billingManager
                // When CursorUtil is not ready, the failure dialog is shown and no purchase
                // starts.
                if (!CursorUtil.isReady) {
                    ActivityLauncher.showDialog(activity, AdsFailedDialogFragment())
                    return
                }

                // Picks the first SKU whose productId is vip_feature; a null purchase list counts
                // as not found.
                val skuDetails: SkuDetails? =
                    (billingManager.purchases.d() as ArrayList<*>?)
                        ?.firstOrNull {
                            "vip_feature" == (it as SkuDetails).b.optString("productId")
                        } as SkuDetails?
                if (skuDetails != null) {
                    val list = ArrayList<SkuDetails?>()
                    list.add(skuDetails)
                    // The list always holds exactly one SKU, so the empty and multi-SKU checks
                    // below never throw here.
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
                        val type = first.a()
                        val size = list.size
                        for (i in 0 until size) {
                            val other = list[i]!!
                            // Types must match unless either side is play_pass_subs.
                            if (type != "play_pass_subs" && other.a() != "play_pass_subs"
                                && type != other.a()
                            ) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val packageName = first.b.optString("packageName")
                        val size1 = list.size
                        for (i in 0 until size1) {
                            val other = list[i]!!
                            if (type != "play_pass_subs" && other.a() != "play_pass_subs"
                                && packageName != other.b.optString("packageName")
                            ) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }
                    val skuDetailsParams = FlowParams()
                    skuDetailsParams.hasPackage =
                        hasItems && !list[0]!!.b.optString("packageName").isEmpty()
                    skuDetailsParams.accountTag = null
                    skuDetailsParams.profileTag = null
                    // Both inputs are null, so hasOldPurchase and hasExternalId are false and the
                    // conflict check passes.
                    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val hasExternalId = !TextUtils.isEmpty(null)
                    if (hasOldPurchase && hasExternalId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    val updateParams = UpdateParams()
                    updateParams.oldToken = null
                    // No old token or external id is given, so this is a fresh purchase with
                    // replacement mode 0.
                    updateParams.replacementMode = 0
                    updateParams.externalTransactionId = null
                    skuDetailsParams.updateParams = updateParams
                    skuDetailsParams.skuDetailsList = ArrayList(list)
                    skuDetailsParams.isPersonalized = false
                    e0_2.c
                    skuDetailsParams.productList = t0_2.g
                    billingManager.billingClient.launchPurchaseFlow(activity, skuDetailsParams)
                } else {
                    // Without the SKU, the failure dialog is shown only through a registered
                    // listener that can still show dialogs.
                    val listener: BillingCallback? = billingManager.activityListener
                    if (listener != null) {
                        val activity = listener as RemoveAdActivity
                        if (activity.canShowDialog()) ActivityLauncher.showDialog(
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

/*
 * Checks the remove-ads purchase flow with no billing service behind it. Clicking the buy button
 * must end in the failure dialog, with the vip flag still unset in shared preferences. The test
 * then hands the activity's billingManager a purchase result directly through onPurchasesUpdated.
 * It polls until the flag is written and expects the success dialog among the activity's
 * fragments.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.billing

import android.content.Context
import android.os.Looper
import app.history.filter.AdsFailedDialogFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.galtator.qrcode.barcodescanner.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseSuccessDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoveAdActivityTest {
    /**
     * Reads the vip flag straight from the preferences file; a key that was never written reads as
     * false.
     */
    private fun vip() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("preference_file_key", Context.MODE_PRIVATE).getBoolean("vip", false)

    @Test
    fun buyWithoutPlayShowsTheFailureAndOnlyADeliveredPurchaseStoresVip() {
        val activity = Robolectric.buildActivity(RemoveAdActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.btnRemoveAd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No network and no product details here: the failure dialog, still unpaid.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AdsFailedDialogFragment })
        assertFalse(vip())

        // The test's own delivery of an acknowledged purchase, as Play would send it.
        val purchase = Purchase(
            """{"productId":"vip_feature","purchaseToken":"token","purchaseState":1,"acknowledged":true}""", "")
        // Response code 0 is the billing library's OK code, so the purchase list is taken as
        // delivered.
        val ok = BillingResult.newBuilder().setResponseCode(0).build()
        activity.billingManager.onPurchasesUpdated(ok, listOf(purchase))
        // Waits up to 5 seconds of real time, because the flag can be written after
        // onPurchasesUpdated returns: each pass advances the looper 50 ms and sleeps 10 ms for
        // other threads.
        val deadline = System.currentTimeMillis() + 5_000
        while (!vip() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(vip())
        // Checked only after the flag is set, so the dialog is looked for once the purchase has
        // been handled.
        assertTrue(activity.supportFragmentManager.fragments.any { it is PurchaseSuccessDialog })
    }
}

// Stands in for Play Billing's internal table of BillingResult constants (obfuscated).
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class BillingResponses {
    public static final BillingResult ERROR =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build();

    private BillingResponses() {
    }
}

// Stands in for Play Billing's BillingClientImpl internals (obfuscated): reports a failed call.
package app.billing;

import com.android.billingclient.api.BillingResult;

public class BillingConnection {
    public void reportFailure(int errorCode, int apiCode, BillingResult result) {
    }
}

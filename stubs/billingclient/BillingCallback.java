// Stands in for a Play Billing response callback (obfuscated internal).
package billingclient;

import com.android.billingclient.api.BillingResult;

public interface BillingCallback {
    void onResponse(BillingResult result, Object data);
}

// Stands in for the Play Billing library's outcome logger (obfuscated internal).
package billingclient;

import com.android.billingclient.api.BillingResult;

public interface BillingLogger {
    void logOutcome(int reason, int operation, BillingResult result);
}

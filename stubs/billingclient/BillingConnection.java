// Stands in for the Play Billing client implementation (obfuscated internal): its failure log and
// its broadcast manager's purchases listener.
package billingclient;

import com.android.billingclient.api.BillingResult;

public class BillingConnection {
    public BroadcastManager broadcastManager;

    public void logFailure(int reason, int operation, BillingResult result) {
    }

    /** Holds the purchases-updated listener. */
    public static class BroadcastManager {
        public Object listener;
    }
}

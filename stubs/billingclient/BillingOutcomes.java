// Stands in for the Play Billing library's table of billing results (obfuscated internal): the
// service-timeout result, and a result with a code and message.
package billingclient;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcomes {
    public static final BillingResult TIMEOUT = create(-3, "Timeout communicating with service.");

    public static BillingResult create(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}

// Stands in for a Play Billing internal request object (obfuscated); nothing on it is called.
package app.billing;

public class BillingRequest {
}

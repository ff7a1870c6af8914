// Stands in for the Play Billing library's license-tester override check (obfuscated internal): its
// logger, operation, override consumer and fallback.
package billingtasks;

public class OverrideCheckCallback {
    public Object logger;
    public int operation;
    public Object overrideConsumer;
    public Object fallback;

    public void onFailure(Throwable error) {
    }
}

// Stands in for a Play Billing internal runnable (obfuscated) run after a billing override call.
package callbacks;

public interface CompletionTask extends Runnable {
}

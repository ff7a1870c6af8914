// Stands in for an ads SDK receiver target (obfuscated; not served): told of the broadcast it
// registered for.
package app.core;

public interface PhoneCallbackFactory {
    void onBroadcast();
}

// Stands in for an ads SDK callback type that app.ads.DeferredAction implements (the ads SDKs are not
// served); nothing calls it through this type.
package app.callback;

public interface AdsCallback {
}

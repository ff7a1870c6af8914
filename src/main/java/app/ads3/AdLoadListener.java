/*
 * Single-method callback with no arguments, signalling that an ad loaded.
 */
package app.ads3;

public interface AdLoadListener {
    void onAdLoaded();
}

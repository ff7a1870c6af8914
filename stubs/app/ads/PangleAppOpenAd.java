// Stands in for the Pangle mediation adapter's app-open ad (Pangle is not served): the Google
// Mobile Ads callback it reports to.
package app.ads;

public final class PangleAppOpenAd {
    public Callback adCallback;

    /** The mediation callback of an app-open ad. */
    public interface Callback {
        void reportAdClicked();

        void reportAdImpression();

        void onAdOpened();

        void onAdClosed();
    }
}

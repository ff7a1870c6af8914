// Stands in for the Pangle mediation adapter's ad holder (Pangle is not served): its ad, which
// reports clicks and impressions.
package pangle;

public final class AdHolder {
    public Ad ad;

    /** The held ad. */
    public interface Ad {
        void reportAdClicked();

        void reportAdImpression();
    }
}

// Stands in for the Pangle rewarded-ad holder of the mediation adapter (Pangle is not served): the
// Google Mobile Ads callback it reports to.
package ads;

import com.google.android.gms.internal.measurement.a5_2;

public class ContactTextWatcher {
    public Callback callback;

    /** The mediation callback of a rewarded ad. */
    public interface Callback {
        void reportAdClicked();

        void reportAdImpression();

        void onAdOpened();

        void onAdClosed();

        void onUserEarnedReward(a5_2 reward);
    }
}

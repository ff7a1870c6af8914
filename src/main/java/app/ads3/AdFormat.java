/*
 * Fixed set of three ad formats: interstitial, rewarded and banner.
 */
package app.ads3;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED,
    BANNER
}

// Stands in for the Pangle mediation adapter of Google Mobile Ads (not served): its log tag.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}

// Stands in for an R8-merged AppLovin ad class (AppLovin is not served): i1 hands it a value; no ad
// loads, so it keeps none.
package com.applovin.impl.sdk.ad;

public final class a_2 {
    public static void i1(a_2 ad, com.applovin.impl.tl value) {
    }
}

// Stands in for a Unity Ads bidding-signals model (Unity Ads is not served).
package com.unity3d.services.ads.gmascar.models

class BiddingSignals

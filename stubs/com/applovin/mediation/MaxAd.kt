// Stands in for the AppLovin MAX ad (AppLovin is not served).
package com.applovin.mediation

interface MaxAd

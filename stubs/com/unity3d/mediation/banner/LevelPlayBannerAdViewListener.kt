// Stands in for the LevelPlay banner listener (the LevelPlay/ironSource SDK is not served): no banner
// loads, so nothing calls it.
package com.unity3d.mediation.banner

interface LevelPlayBannerAdViewListener

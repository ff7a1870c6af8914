// Stands in for the LevelPlay ad error (the LevelPlay/ironSource SDK is not served).
package com.unity3d.mediation

class LevelPlayAdError

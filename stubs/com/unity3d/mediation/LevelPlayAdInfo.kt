// Stands in for the LevelPlay ad info (the LevelPlay/ironSource SDK is not served).
package com.unity3d.mediation

class LevelPlayAdInfo

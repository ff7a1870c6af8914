// Stands in for the Mobile Ads SDK's obfuscated AAC config (sample rate, channel count, codecs),
// which no served library holds.
package com.google.android.gms.internal.ads

class e0_2(val sampleRate: Int, val channelCount: Int, val codecs: String)

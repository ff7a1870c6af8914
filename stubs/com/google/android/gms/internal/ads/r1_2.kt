// Stands in for the Mobile Ads SDK's obfuscated bit reader over a byte array, which no served
// library holds: g reads bits, w one bit, u skips bits, a counts the bits left.
package com.google.android.gms.internal.ads

class r1_2(private val data: ByteArray) {
    private var position = 0

    fun a(): Int = data.size * 8 - position

    fun w(): Boolean = (data[position / 8].toInt() shr (7 - position % 8) and 1 == 1).also { position++ }

    fun g(bits: Int): Int {
        var value = 0
        repeat(bits) { value = value shl 1 or (if (w()) 1 else 0) }
        return value
    }

    fun u(bits: Int) {
        position += bits
    }
}

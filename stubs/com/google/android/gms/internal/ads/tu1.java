// Stands in for an obfuscated ads SDK internal: a queued media codec input buffer (index, size,
// crypto info, presentation time, flags).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class tu1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}

// Stands in for an obfuscated ads SDK internal: the player's asynchronous media codec input
// enqueuer (codec, first error, flush signal, pooled buffers and the secure-queue lock).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class uu1 {
    public static final ArrayDeque<tu1> i = new ArrayDeque<>();
    public static final Object j = new Object();

    public MediaCodec b;
    public final AtomicReference<Throwable> f = new AtomicReference<>();
    public final Signal g = new Signal();

    /** The signal a flush opens; nothing waits on it here. */
    public static final class Signal {
        public void g() {
        }
    }
}

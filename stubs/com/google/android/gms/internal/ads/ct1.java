// Stands in for an obfuscated ads SDK internal: the player's audio-capabilities receiver target
// (its attributes and routed device, told the new capabilities).
package com.google.android.gms.internal.ads;

public class ct1 {
    public Object g;
    public Object h;

    public void b(Object capabilities) {
    }
}

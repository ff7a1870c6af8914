// Stands in for an R8-merged wrapper of the app's build (obfuscated): here a Pangle reward item as
// the ads callback receives it.
package com.google.android.gms.internal.measurement;

public class a5_2 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public a5_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}

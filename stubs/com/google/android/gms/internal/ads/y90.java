// Stands in for an obfuscated ads SDK internal: a listener told two on/off states.
package com.google.android.gms.internal.ads;

public interface y90 {
    void b0(boolean value);

    void Q(boolean value);
}

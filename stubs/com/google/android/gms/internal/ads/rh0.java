// Stands in for an obfuscated ads SDK internal marker interface.
package com.google.android.gms.internal.ads;

public interface rh0 {
}

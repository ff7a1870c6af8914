// Stands in for an obfuscated ads SDK internal supplier interface.
package com.google.android.gms.internal.ads;

public interface c51 {
}

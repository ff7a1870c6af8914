// Stands in for an obfuscated ads SDK internal: the video frame processor factory type.
package com.google.android.gms.internal.ads;

public interface v20 {
}

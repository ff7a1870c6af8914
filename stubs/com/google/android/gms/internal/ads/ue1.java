// Stands in for a Tink supplier interface (parameters or a registry builder), shaded inside the
// Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface ue1 {
    Object zza() throws java.security.GeneralSecurityException;
}

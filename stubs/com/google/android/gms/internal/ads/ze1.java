// Stands in for Tink's key serialization (type URL, value, key material type, output prefix, id
// requirement), shaded inside the Google Mobile Ads SDK (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ze1 {
    public String a;
    public uj1 c;
    public Object d;
    public ti1 e;
    public Integer f;

    public static ze1 a(String typeUrl, sj1 value, int keyMaterialType, ti1 outputPrefix,
            Integer idRequirement)
            throws java.security.GeneralSecurityException {
        return null;
    }
}

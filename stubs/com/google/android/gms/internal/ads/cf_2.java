// Stands in for an obfuscated ads SDK internal: fills a proto message.
package com.google.android.gms.internal.ads;

public interface cf_2 {
    void h(qh_2 message);
}

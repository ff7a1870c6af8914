// Stands in for an obfuscated ads SDK internal: a player analytics collector that sends events.
package com.google.android.gms.internal.ads;

public class ls1 {
    public Object l() {
        return null;
    }

    public void i(Object eventTime, int eventId, fg1 event) {
    }
}

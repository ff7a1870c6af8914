// Stands in for the banner view controller of the Google Mobile Ads SDK (obfuscated internal, not
// served): the view it shows and its refresh hooks.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class bw0 {
    public View h;
    public Sink j;
    public Source l;

    public void c() {
    }

    public void d() {
    }

    /** Where the controller passes a value on. */
    public static final class Sink {
        public void J0(Object value) {
        }
    }

    /** Where the controller takes that value from. */
    public static final class Source {
        public Object a() {
            return null;
        }
    }
}

// Stands in for an obfuscated ads SDK internal: an object a supplier hands out.
package com.google.android.gms.internal.ads;

public class aq1 {
}

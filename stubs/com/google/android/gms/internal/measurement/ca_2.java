// Stands in for an obfuscated Play services measurement flag group's reader interface.
package com.google.android.gms.internal.measurement;

public interface ca_2 {
}

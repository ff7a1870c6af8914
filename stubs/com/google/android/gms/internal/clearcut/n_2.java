// Stands in for the byte string of Play services clearcut's protobuf runtime (obfuscated internal,
// not served).
package com.google.android.gms.internal.clearcut;

public abstract class n_2 {
}

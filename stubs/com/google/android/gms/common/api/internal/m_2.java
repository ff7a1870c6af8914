// Stands in for a Play services client connection helper under an R8 name (not in the served
// play-services-base): it takes the failed connection's result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface m_2 {
    void onConnectionFailed(ConnectionResult result);
}

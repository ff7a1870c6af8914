// Stands in for the Play services client's connection-failed listener (renamed internal).
package gmsclient;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}

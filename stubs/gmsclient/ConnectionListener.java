// Stands in for the Play services client's service-binding report callback (renamed internal).
package gmsclient;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onReportServiceBinding(ConnectionResult result);
}

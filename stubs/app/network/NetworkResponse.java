// Stands in for a Volley response under the app's name: a failed response carries its error.
package app.network;

import com.android.volley.VolleyError;

public class NetworkResponse {
    public final VolleyError error;

    public NetworkResponse(VolleyError error) {
        this.error = error;
    }
}

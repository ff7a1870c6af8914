// Stands in for the Play services remote-call interface (obfuscated internal): it runs a call
// against a client and completes a task.
package com.google.android.gms.common.api.internal;

import gmsclient.ApiClient;

public interface n_2 {
    void q(ApiClient client, Object taskSource);
}

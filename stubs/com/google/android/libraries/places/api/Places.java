// Stands in for the Places SDK (com.google.android.libraries.places), which is not served: it
// records that it was initialised and gives a client that answers nothing.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static Object createClient(Context context) {
        // A bare Object, not the SDK's PlacesClient.
        return new Object();
    }
}

// Stands in for the UMP consent SDK's ConsentDebugSettings (the UMP SDK is not served).
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;
    private final int debugGeography;

    ConsentDebugSettings(List<String> testDeviceHashedIds, int debugGeography) {
        this.testDeviceHashedIds = testDeviceHashedIds;
        this.debugGeography = debugGeography;
    }

    public List<String> getTestDeviceHashedIds() {
        return testDeviceHashedIds;
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public static class Builder {
        private final List<String> ids = new ArrayList<>();
        private int geography;

        /**
         * Ignored in this stub; the UMP SDK uses the context to tell whether the device is a test
         * device.
         */
        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            ids.add(hashedId);
            return this;
        }

        public Builder setDebugGeography(int geography) {
            this.geography = geography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(ids, geography);
        }
    }
}

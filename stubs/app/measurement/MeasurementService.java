// Stands in for the measurement service of Google Analytics for Firebase (obfuscated internal, not
// served): its state check, scheduler and log levels.
package app.measurement;

import android.os.Handler;

public class MeasurementService {
    public void checkState() {
    }

    public Handler getScheduler() {
        return null;
    }

    public Levels getLog() {
        return null;
    }

    /** The service's log levels. */
    public static class Levels {
        public ReadResult assertLog;
        public ReadResult errorLog;
        public ReadResult errorFlaggedLog;
        public ReadResult errorUnsampledLog;
        public ReadResult warningLog;
        public ReadResult warningFlaggedLog;
        public ReadResult warningUnsampledLog;
        public ReadResult infoLog;
        public ReadResult debugLog;
    }
}

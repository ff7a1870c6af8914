// Stands in for the base class of the measurement service's components in Google Analytics for
// Firebase (obfuscated internal, not served): the owning service, its storage, clock, logger, event
// logger and session tracker, and the thread and state checks.
package app.measurement;

import analytics.MeasurementLogger;

public abstract class MeasurementBase {
    public final MeasurementApp app;
    public final SessionTracker sessionTracker = new SessionTracker();

    public MeasurementBase(MeasurementApp app) {
        this.app = app;
    }

    public boolean isEnabled() {
        return false;
    }

    public void checkInit() {
    }

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public AnalyticsStorage storage() {
        return null;
    }

    public SessionTracker sessionTracker() { return sessionTracker; }

    public Object clock() {
        return null;
    }

    public MeasurementLogger logger() {
        return null;
    }

    public EventLogger eventLogger() {
        return null;
    }

    /** Tracks the current session. */
    public static class SessionTracker {
        public void reset() {
        }
    }

    /** Logs events and user properties. */
    public static class EventLogger {
        public void setUserProperty(String origin, String name, Object value, long timeMillis) {
        }

        public void logEvent(long timeMillis, android.os.Bundle params, String origin,
                String name) {
        }

        public void logEvent(String origin, String name, android.os.Bundle params,
                boolean fromApp, boolean checkInterceptor, long timeMillis) {
        }

        public Object getClock() {
            return null;
        }
    }
}

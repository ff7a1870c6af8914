// Stands in for the Play services measurement SDK's app-wide service holder (obfuscated; the SDK
// does not run here): its log, worker, storage and flag reader, and the checks that a part was
// initialized.
package app.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementApp {
    public String appId;
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementLog logger = log;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final Config config = new Config();
    public final AnalyticsStorage storage = new AnalyticsStorage();
    public final Clock clock = DefaultClock.getInstance();

    /** Storage is never turned off here. */
    public boolean isStorageDisabled() {
        return false;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireComponentInitialized(AnalyticsStorage storage) {
        checkInitialized(storage);
        if (!storage.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    /** Reads the flags: every flag has its default value here. */
    public static final class Config {
        public boolean isEnabled(String appId, MeasurementFlags.Flag flag) {
            return (Boolean) flag.defaultValue;
        }

        public long getLong(String appId, MeasurementFlags.Flag flag) {
            return (Long) flag.defaultValue;
        }
    }
}

// Stands in for the measurement service object of Google Analytics for Firebase (obfuscated
// internal, not served): its components, configuration and start-up state.
package measurement;

import android.content.Context;
import app.measurement.AnalyticsStorage;
import app.measurement.AppConfig;
import app.measurement.MeasurementHandler;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementApp {
    public Context context;
    public AppConfig config;
    public String appIdOverride;
    public long startTime;
    public WorkerScheduler scheduler;
    public ScopeFactory scopeFactory;
    public AnalyticsStorage storage;
    public ManifestHelper manifestHelper;
    public EventManager eventManager;
    public MeasurementHandler handler;
    public AppStateMonitor appStateMonitor;
    public PhoneCallbackFactory phoneCallbackFactory;
    public PhoneLazyInitializer lazyInitializer;
    public ServiceClient serviceClient;
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean initialized;

    public static void requireReady(Object component) {
    }

    public static void requireCreated(Object component) {
    }

    public static void requireInitialized(Object component) {
    }

    public PhoneCallbackFactory getPhoneCallbackFactory() { return phoneCallbackFactory; }

    public ServiceClient getServiceClient() { return serviceClient; }

    public boolean canUpload() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public void checkConfig() {
    }
}

/*
 * Base application that fills the App subclass's dependencies once, from the component that
 * ComponentManager supplies through AppComponentSupplier. onCreate casts that component to
 * ApplicationComponent, takes values from its providers, and only then calls the parent onCreate,
 * so both App fields are set before it runs.
 */
package app.actions;

import com.galtator.qrcode.barcodescanner.App;

import app.ads4.AdsApplication;
import billing.BillingManager;
import component.GeneratedComponentOwner;
import consent.ConsentHelper;
import app.preferences.AppPreferences;
import notify.AlarmScheduler;
import notify.NotificationMessage;
import supplier.AppComponentSupplier;
import viewmodel.ComponentManager;

public abstract class InjectedApplication extends AdsApplication implements GeneratedComponentOwner {
    public boolean injected = false;
    public final ComponentManager componentManager =
            new ComponentManager(new AppComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // A repeated onCreate call finds the flag set and skips straight to super.onCreate()
        // without asking the providers again.
        if (!injected) {
            injected = true;
            VersionExtender injector = (VersionExtender) generatedComponent();
            // The concrete application must be App and the component an ApplicationComponent, or
            // these casts throw ClassCastException.
            App app = (App)this;
            ApplicationComponent applicationComponent = (ApplicationComponent)injector;
            AppPreferences preferences = (AppPreferences)applicationComponent.preferencesProvider.get();
            app.notificationSetter = (AlarmScheduler)applicationComponent.analyticsProvider.get();
            app.notificationRepository = (NotificationMessage)applicationComponent.adsProvider.get();
            BillingManager billingManager = (BillingManager)applicationComponent.loggerProvider.get();
            ConsentHelper consentHelper = (ConsentHelper)applicationComponent.imageProvider.get();
        }
        super.onCreate();
    }
}

/*
 * Gives a family of binding activities one shared dependency-injection path, picking per-activity
 * behaviour by an int variant that is either passed in or derived from the runtime class. The
 * constructor records the variant, creates the lock and registers a context-available listener.
 * Later, generatedComponent goes through getComponentManager, which builds one
 * ActivityComponentManager lazily under componentLock and keeps it in the volatile field.
 * injectIfNeeded uses that component to fill the concrete activity's fields once, guarded by the
 * injected flag, and the default view-model factory is wrapped through ViewModelFactoryHelper.
 */
package app.actions;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import com.galtator.qrcode.barcodescanner.MainActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.billing.RemoveAdActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.feedback.FeedbackActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.type.TutorialShareActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.language.LanguageActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultListActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity;
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk.WalkThoughtActivity;

import app.ads2.BannerAdManager;
import app.ads.BaseBindingActivity;
import app.context.ContextAvailableCallback;
import app.create.ui.CreateUiActivityInjector;
import component.GeneratedComponentOwner;
import screens.ScreenActivityInjector;
import app.imageselect.ImageSelectActivityInjector;
import app.language.LanguageActivityInjector;
import app.map.MapActivityInjector;
import app.fragments.ContentActivityInjector;
import app.preferences.AppPreferences;
import app.remoteconfig.RemoteConfigActivityInjector;
import app.util.ViewModelFactoryHelper;
import weight.WeightActivityInjector;
import barcode.create.CreateActivityInjector;
import billing.BillingManager;
import consent.ConsentHelper;
import purchase.PurchaseActivityInjector;
import zenvevex.ZenveVexActivityInjector;
import viewmodel.ActivityComponentManager;

// Shared injection base for several activities; the variant selects which activity it serves.
public abstract class InjectableActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentOwner {

    /**
     * Written once per instance after creation. It is volatile so that the unlocked first null
     * check in the lazy getters sees a fully constructed manager once another thread has stored
     * it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the second check in the lazy getters. It is final and assigned in every
     * constructor switch branch, so it is never null when they run.
     */
    public final Object componentLock;
    /**
     * Set to true before any field is assigned in injectIfNeeded, so later calls skip injection
     * even if the first call threw partway through. Reads and writes of this flag are not
     * synchronized.
     */
    public boolean injected;
    /**
     * Holds 0 to 10 for the activities matched in variantOf and 11 for any other class. Values
     * outside 0..10 land in the default branch of every switch.
     */
    public final int variant;

    /**
     * A negative value here gets the class-derived variant instead, since the private constructor
     * keeps only values of 0 or more.
     */
    public InjectableActivityBase(int variant) {
        this(null, variant);
    }

    /** The variant is taken from the activity's class. */
    public InjectableActivityBase() {
        this(null, -1);
    }

    /** Inflates the binding with the given function; the variant is taken from the class. */
    public InjectableActivityBase(Function1<? super LayoutInflater, ? extends VB> inflater) {
        this(inflater, -1);
    }

    @SuppressWarnings("unchecked")
    private InjectableActivityBase(Function1<? super LayoutInflater, ? extends VB> inflater, int variant) {
        // The inflater is cast to the superclass's exact function type. A null inflater, from the
        // variant-only and no-argument constructors, is passed straight through.
        super((Function1<LayoutInflater, VB>) inflater);
        // This must run before registerContextListener below, which switches on this.variant.
        // Example: a MapActivity built through the no-argument constructor passes -1, so variantOf
        // returns 4.
        this.variant = variant >= 0 ? variant : variantOf(this);

        // Switches on the parameter, not the field, so a -1 from the other constructors goes to
        // default. Every branch does the same three steps, so the result does not depend on the
        // value. Each branch must assign componentLock for the final field to be definitely
        // assigned.
        switch (variant) {
            case 0: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 1: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 2: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 3: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 4: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 5: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 6: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 7: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 8: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 9: componentLock = new Object(); injected = false; registerContextListener(); break;
            case 10: componentLock = new Object(); injected = false; registerContextListener(); break;
            default: componentLock = new Object(); injected = false; registerContextListener(); break;
        }
    }

    /** The variant each activity passes, for the constructors that do not name one. */
    private static int variantOf(Object activity) {
        // The instanceof checks run in this order and the first match wins, so a class that is a
        // subtype of two listed types gets the earlier index. This runs during construction,
        // before subclass fields are set, which is fine because it only tests the type.
        if (activity instanceof MainActivity) return 0;
        if (activity instanceof RemoveAdActivity) return 1;
        if (activity instanceof FeedbackActivity) return 2;
        if (activity instanceof CreateBarcodeActivity) return 3;
        if (activity instanceof MapActivity) return 4;
        if (activity instanceof TutorialShareActivity) return 5;
        if (activity instanceof LanguageActivity) return 6;
        if (activity instanceof ZenveVexContainerActivity) return 7;
        if (activity instanceof ResultListActivity) return 8;
        if (activity instanceof ImageSelectActivity) return 9;
        if (activity instanceof SplashJoinActivity) return 10;
        // WalkThoughtActivity and any unlisted class get 11.
        return 11;
    }

    @Override
    public final Object generatedComponent() {
        // Every branch delegates to the cached manager, so the component comes from the same
        // ActivityComponentManager for the life of the activity.
        switch (variant) {
            case 0: return getComponentManager().generatedComponent();
            case 1: return getComponentManager().generatedComponent();
            case 2: return getComponentManager().generatedComponent();
            case 3: return getComponentManager().generatedComponent();
            case 4: return getComponentManager().generatedComponent();
            case 5: return getComponentManager().generatedComponent();
            case 6: return getComponentManager().generatedComponent();
            case 7: return getComponentManager().generatedComponent();
            case 8: return getComponentManager().generatedComponent();
            case 9: return getComponentManager().generatedComponent();
            case 10: return getComponentManager().generatedComponent();
            default: return getComponentManager().generatedComponent();
        }
    }

    public final void registerContextListener() {
        switch (variant) {
            // The int passed to the callback is the variant plus one, so variant 4 registers with
            // 5. The default branch, reached by variant 11 or any value outside 0..10, uses 12.
            case 0: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 1)); break;
            case 1: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 2)); break;
            case 2: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 3)); break;
            case 3: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 4)); break;
            case 4: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 5)); break;
            case 5: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 6)); break;
            case 6: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 7)); break;
            case 7: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 8)); break;
            case 8: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 9)); break;
            case 9: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 10)); break;
            case 10: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 11)); break;
            default: this.addOnContextAvailableListener(new ContextAvailableCallback(this, 12)); break;
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // Variant 0 runs the check inline. The other variants call per-activity helpers with the
        // same pattern over the same field and lock, so all of them share one cached manager.
        switch (variant) {
            case 0:
                // This first check runs without the lock, so once the manager is set, callers
                // return without synchronizing.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each building a manager.
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1: return removeAdComponentManager();
            case 2: return feedbackComponentManager();
            case 3: return createBarcodeComponentManager();
            case 4: return mapComponentManager();
            case 5: return tutorialShareComponentManager();
            case 6: return languageComponentManager();
            case 7: return zenveVexComponentManager();
            case 8: return resultListComponentManager();
            case 9: return imageSelectComponentManager();
            case 10: return splashJoinComponentManager();
            default: return walkThoughtComponentManager();
        }
    }

    /**
     * The helpers from here down to walkThoughtComponentManager repeat the variant 0 logic
     * exactly, so changing the caching rule means changing each of them.
     */
    private final ActivityComponentManager removeAdComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager feedbackComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager createBarcodeComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager mapComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager tutorialShareComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager languageComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager zenveVexComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager resultListComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager imageSelectComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager splashJoinComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached for variant 11 and for any value outside 0..10.
     */
    private final ActivityComponentManager walkThoughtComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds a new manager bound to this activity on each call. Only the lazy getters store the
     * result, so calling this directly bypasses the cache.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 0: return new ActivityComponentManager((Activity) this);
            case 1: return new ActivityComponentManager((Activity) this);
            case 2: return new ActivityComponentManager((Activity) this);
            case 3: return new ActivityComponentManager((Activity) this);
            case 4: return new ActivityComponentManager((Activity) this);
            case 5: return new ActivityComponentManager((Activity) this);
            case 6: return new ActivityComponentManager((Activity) this);
            case 7: return new ActivityComponentManager((Activity) this);
            case 8: return new ActivityComponentManager((Activity) this);
            case 9: return new ActivityComponentManager((Activity) this);
            case 10: return new ActivityComponentManager((Activity) this);
            default: return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Each branch casts the component to the injector type for its activity, then to
     * ViewModelFactoryComponent to reach appComponent, whose providers supply the values. A
     * component that does not implement those types makes the casts throw ClassCastException. So
     * does this object not being the activity the variant names.
     */
    public final void injectIfNeeded() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The generated component is cast to ViewModelFactoryComponent to reach the
                    // application component's providers. Each get() fetches the value the provider hands out
                    // for that field.
                    InjectedViewModel component = (InjectedViewModel) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    ApplicationComponent impl = ((ViewModelFactoryComponent) component).appComponent;
                    // Two fields are filled here: sharedPref, then bannerHelper from
                    // scannerProvider, cast to BannerAdManager.
                    activity.sharedPref = (AppPreferences) impl.preferencesProvider.get();
                    activity.bannerHelper = (BannerAdManager) impl.scannerProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    PurchaseActivityInjector component = (PurchaseActivityInjector) generatedComponent();
                    RemoveAdActivity activity = (RemoveAdActivity) this;
                    ApplicationComponent impl = ((ViewModelFactoryComponent) component).appComponent;
                    AppPreferences prefs = (AppPreferences) impl.preferencesProvider.get();
                    // billingManager comes from loggerProvider, cast to BillingManager.
                    activity.billingManager = (BillingManager) impl.loggerProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ScreenActivityInjector component = (ScreenActivityInjector) generatedComponent();
                    FeedbackActivity activity = (FeedbackActivity) this;
                    // The getClass call only makes a null component fail here with
                    // NullPointerException. This variant assigns no fields.
                    component.getClass();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    CreateActivityInjector component = (CreateActivityInjector) generatedComponent();
                    CreateBarcodeActivity activity = (CreateBarcodeActivity) this;
                    // Only bannerHelper is set here, from scannerProvider.
                    activity.bannerHelper = (BannerAdManager) ((ViewModelFactoryComponent) component).appComponent.scannerProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    MapActivityInjector component = (MapActivityInjector) generatedComponent();
                    MapActivity activity = (MapActivity) this;
                    // As in the feedback variant, nothing is assigned beyond the null check.
                    component.getClass();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    CreateUiActivityInjector component = (CreateUiActivityInjector) generatedComponent();
                    TutorialShareActivity activity = (TutorialShareActivity) this;
                    // As in the feedback variant, nothing is assigned beyond the null check.
                    component.getClass();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    LanguageActivityInjector component = (LanguageActivityInjector) generatedComponent();
                    LanguageActivity activity = (LanguageActivity) this;
                    AppPreferences prefs = (AppPreferences) ((ViewModelFactoryComponent) component).appComponent.preferencesProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    ZenveVexActivityInjector component = (ZenveVexActivityInjector) generatedComponent();
                    ZenveVexContainerActivity activity = (ZenveVexContainerActivity) this;
                    ApplicationComponent impl = ((ViewModelFactoryComponent) component).appComponent;
                    // Fills the same two fields as variant 0, from the same providers.
                    activity.sharedPref = (AppPreferences) impl.preferencesProvider.get();
                    activity.bannerHelper = (BannerAdManager) impl.scannerProvider.get();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    ContentActivityInjector component = (ContentActivityInjector) generatedComponent();
                    ResultListActivity activity = (ResultListActivity) this;
                    ApplicationComponent impl = ((ViewModelFactoryComponent) component).appComponent;
                    // bannerHelper comes from scannerProvider.
                    activity.bannerHelper = (BannerAdManager) impl.scannerProvider.get();
                    AppPreferences prefs = (AppPreferences) impl.preferencesProvider.get();
                }
                break;
            case 9:
                if (!injected) {
                    injected = true;
                    ImageSelectActivityInjector component = (ImageSelectActivityInjector) generatedComponent();
                    ImageSelectActivity activity = (ImageSelectActivity) this;
                    ApplicationComponent impl2 = ((ViewModelFactoryComponent) component).appComponent;
                    // Sets bannerHelper and then sharedPref. The local impl2 plays the same role
                    // as impl in the other branches.
                    activity.bannerHelper = (BannerAdManager) impl2.scannerProvider.get();
                    activity.sharedPref = (AppPreferences) impl2.preferencesProvider.get();
                }
                break;
            case 10:
                if (!injected) {
                    injected = true;
                    RemoteConfigActivityInjector component = (RemoteConfigActivityInjector) generatedComponent();
                    SplashJoinActivity activity = (SplashJoinActivity) this;
                    ApplicationComponent impl = ((ViewModelFactoryComponent) component).appComponent;
                    activity.sharedPref = (AppPreferences) impl.preferencesProvider.get();
                    // The splash activity receives both the preferences and the consent helper
                    // from the same application component.
                    activity.googleMobileAdsConsentManager = (ConsentHelper) impl.imageProvider.get();
                }
                break;
            default:
                // Used for variant 11 and any value outside 0..10. It casts this to
                // WalkThoughtActivity, so any other unlisted activity that ends up here throws
                // ClassCastException.
                if (!injected) {
                    injected = true;
                    WeightActivityInjector component = (WeightActivityInjector) generatedComponent();
                    ((WalkThoughtActivity) this).sharedPref = (AppPreferences) ((ViewModelFactoryComponent) component).appComponent.preferencesProvider.get();
                }
                break;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every variant wraps the superclass's default factory through
        // ViewModelFactoryHelper.create with this activity. super is called each time, so no
        // factory is cached here.
        switch (variant) {
            case 0: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 1: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 2: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 3: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 4: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 5: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 6: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 7: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 8: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 9: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            case 10: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
            default: return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
        }
    }
}

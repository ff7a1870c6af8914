/*
 * Activity-level component that links the application and retained components to fragments and
 * view models. fragmentComponent gives each fragment a new ActivityComponent sharing this
 * instance. createViewModelFactory packages the class names of the seven injectable view models
 * with a ViewModelScopeBuilder over the same two components.
 */
package app.actions;

import builders.ViewModelScopeBuilder;
import com.google.common.collect.ImmutableSet;

public final class ViewModelFactoryComponent implements InjectedViewModel, purchase.PurchaseActivityInjector, screens.ScreenActivityInjector, barcode.create.CreateActivityInjector, app.map.MapActivityInjector, app.create.ui.CreateUiActivityInjector, app.language.LanguageActivityInjector, zenvevex.ZenveVexActivityInjector, app.fragments.ContentActivityInjector, app.imageselect.ImageSelectActivityInjector, app.remoteconfig.RemoteConfigActivityInjector, weight.WeightActivityInjector, factories.ActivityFactoryEntry, viewmodel.ActivityEntry, components.ComponentMarker,
        viewmodel.FragmentComponentSource {
    public final ApplicationComponent appComponent;
    public final SingletonComponent activityComponent;
    public final ViewModelFactoryComponent self = this;

    public ViewModelFactoryComponent(final ApplicationComponent appComponent, final SingletonComponent viewModelCImpl) {
        this.appComponent = appComponent;
        this.activityComponent = viewModelCImpl;
    }

    /** Each hosted fragment gets a component that implements every fragment entry point. */
    @Override
    public final Object fragmentComponent(androidx.fragment.app.Fragment fragment) {
        return new ActivityComponent(appComponent, this);
    }

    public final com.google.android.gms.internal.play_billing.i_2 createViewModelFactory() {
        // Fully qualified class names, in the same order as ViewModelFactory's indices 0 to 6. A
        // name must match its view model's class exactly to serve as its key. ImmutableSet keeps
        // this order and throws on a null element.
        ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel", "com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel", "com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel", "com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel.ImageSelectViewModel", "com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel", "com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel", "com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel");
        ViewModelScopeBuilder builder = new ViewModelScopeBuilder(appComponent, activityComponent);
        return new com.google.android.gms.internal.play_billing.i_2(viewModelKeys, builder, 13);
    }
}

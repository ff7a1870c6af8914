/*
 * Per-fragment component that ViewModelFactoryComponent.fragmentComponent creates anew on each
 * call, passing the application component and itself. It implements every fragment entry-point and
 * injector interface listed but stores only those two references, so whatever a fragment needs is
 * reached through them.
 */
package app.actions;

public final class ActivityComponent implements app.create.ui.FragmentEntryPointB, app.create.ui.FragmentEntryPointF, app.create.ui.HiltFragmentMarker, app.create.ui.HiltActivityMarker,
        app.create.ui.FragmentEntryPointA, app.create.ui.FragmentEntryPointD, app.create.ui.FragmentEntryPointC, app.create.ui.FragmentEntryPointH,
        app.create.ui.WifiQrFragmentComponent, app.create.ui.WifiScanFragmentComponent, app.create.ui.FragmentEntryPointT, app.create.ui.FragmentEntryPointEvent,
        app.history.filter.FragmentComponent, app.history.filter.DialogInjector, app.barcode.history.HiltFragmentComponent, app.barcode.history.HiltFragmentAltComponent,
        app.create.ui.QrDialogComponent, app.history.filter.PhoneLazyInitializer, zenvevex.ZenveVexFragmentInjector, app.fragments.ContentFragmentInjector,
        components.ComponentMarker {
    /**
     * The same application component held by the ViewModelFactoryComponent that created this
     * instance.
     */
    public final ApplicationComponent appComponent;
    public final ViewModelFactoryComponent viewModelComponent;
    public ActivityComponent(ApplicationComponent applicationComponent, ViewModelFactoryComponent viewModelFactoryComponent) {
        this.appComponent = applicationComponent;
        this.viewModelComponent=viewModelFactoryComponent;
    }
}

package app.actions;

/**
 * Implements each fragment injector interface listed, so this one object can be cast to whichever
 * interface a fragment requests. It holds only the application and view-model components it was
 * built with. A new fragment type needs its interface added here.
 */
public final class ActivityComponent implements app.history.filter.FilterFragmentInjector, app.history.filter.FilterListFragmentInjector,
        app.history.filter.PhoneLazyInitializer, app.history.filter.FilterOptionsFragmentInjector, pages.PageFragmentInjector, app.garrirel.GarriRelFragmentInjector, background.BackgroundFragmentInjector, app.customcolor.CustomColorFragmentInjector, views.ViewFragmentInjector, panels.PanelFragmentInjector, app.create.ui.CreateFragmentInjector, app.create.ui.CreateFormFragmentInjector, app.create.ui.CreateInputFragmentInjector, app.create.ui.CreateTypeFragmentInjector,
        app.create.ui.FragmentEntryPointB, app.create.ui.FragmentEntryPointF, app.create.ui.CreateDetailFragmentInjector, app.create.ui.HiltFragmentMarker,
        app.create.ui.HiltActivityMarker,
        app.create.ui.CreateOptionsFragmentInjector,
        app.create.ui.FragmentEntryPointA, app.create.ui.FragmentEntryPointD, app.create.ui.FragmentEntryPointC, app.create.ui.FragmentEntryPointH,
        app.create.ui.WifiQrFragmentComponent, app.create.ui.WifiScanFragmentComponent, app.create.ui.FragmentEntryPointT, app.create.ui.FragmentEntryPointEvent
        ,
        app.create.ui.CreateResultFragmentInjector,
        dialogs.DialogFragmentInjector,
        app.barcode.history.HistoryFragmentInjector,
        app.history.filter.FragmentComponent, app.history.filter.DialogInjector, app.barcode.history.HiltFragmentComponent, app.barcode.history.HiltFragmentAltComponent,
        app.barcode.history.HistoryListFragmentInjector, app.barcode.history.HistoryDeleteFragmentInjector, app.barcode.history.HistoryDetailFragmentInjector,
        zenvevex.ZenveVexFragmentInjector, app.fragments.ContentFragmentInjector, app.viewcode.ViewCodeFragmentInjector,
        app.scan.ui.ScanFragmentInjector, app.imageselect.ImageSelectFragmentInjector,
        app.settings.SettingsFragmentInjector,
        weight.WeightFragmentInjector, factories.FragmentFactoryEntry, components.ComponentMarker {
    public final ApplicationComponent appComponent;
    public final ViewModelFactoryComponent viewModelComponent;
    public ActivityComponent(ApplicationComponent applicationComponent, ViewModelFactoryComponent viewModelFactoryComponent) {
        this.appComponent = applicationComponent;
        this.viewModelComponent=viewModelFactoryComponent;
    }
}

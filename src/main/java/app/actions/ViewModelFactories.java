/*
 * Provider set for one view-model scope: the constructor creates seven ViewModelFactory objects
 * over this instance, each with a fixed index. ViewModelFactory.get() switches on that index to
 * build the matching view model. It keeps the application component for the Context lookup and the
 * SavedStateHandle for ZenveVexViewModel.
 */
package app.actions;

import androidx.lifecycle.SavedStateHandle;

import components.ComponentMarker;
import factories.ViewModelProvidersEntry;

/**
 * Holds one provider per view model, plus the SavedStateHandle that ZenveVexViewModel receives.
 */
public final class ViewModelFactories implements ViewModelProvidersEntry, ComponentMarker {
    public final ApplicationComponent appComponent;
    public final SavedStateHandle lifecycleOwner;

    public ViewModelFactory createBarCodeProvider;
    public ViewModelFactory deleteProvider;
    public ViewModelFactory historyProvider;
    public ViewModelFactory imageSelectProvider;
    public ViewModelFactory zenveVexProvider;
    public ViewModelFactory resultScanProvider;
    public ViewModelFactory shareDataProvider;

    public ViewModelFactories(ApplicationComponent appComponent,
                              SingletonComponent singletonC, SavedStateHandle activity){
        this.appComponent=appComponent;
        this.lifecycleOwner=activity;
        // Indices must match ViewModelFactory.get(): 0 create-barcode, 1 delete, 2 history, 3
        // image-select, 4 ZenveVex, 5 result-scan, 6 share-data. Any other index throws
        // AssertionError there.
        this.createBarCodeProvider=new ViewModelFactory(this, 0);
        this.deleteProvider=new ViewModelFactory(this, 1);
        this.historyProvider=new ViewModelFactory(this, 2);
        this.imageSelectProvider=new ViewModelFactory(this, 3);
        this.zenveVexProvider=new ViewModelFactory(this, 4);
        this.resultScanProvider=new ViewModelFactory(this, 5);
        this.shareDataProvider=new ViewModelFactory(this, 6);

    }
}

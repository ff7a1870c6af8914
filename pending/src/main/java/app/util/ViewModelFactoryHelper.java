package app.util;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;
import java.util.List;

import app.actions.ViewModelFactories;
import app.actions.ViewModelFactory;
import app.actions.ViewModelFactoryComponent;
import component.GeneratedComponentOwner;

/**
 * The view-model factory of an activity: the app's view models are built by the activity's
 * component (ViewModelFactory, with a SavedStateHandle from the activity's extras); any other
 * view model by the activity's default factory.
 */
public final class ViewModelFactoryHelper {
    /** The view models the component builds, in the order of ViewModelFactory's indexes. */
    private static final List<String> KEYS = Arrays.asList(
            "com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel.ImageSelectViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel",
            "com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel");

    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory create(Activity activity, ViewModelProvider.Factory delegate) {
        ViewModelFactoryComponent component =
                (ViewModelFactoryComponent) ((GeneratedComponentOwner) activity).generatedComponent();
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                int index = KEYS.indexOf(modelClass.getName());
                if (index < 0) {
                    return delegate.create(modelClass, extras);
                }
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ViewModelFactories factories =
                        new ViewModelFactories(component.appComponent, component.activityComponent, handle);
                return (T) new ViewModelFactory(factories, index).get();
            }
        };
    }
}

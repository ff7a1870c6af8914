/*
 * Provider that builds one view model, chosen by the index it was given, from a shared
 * ViewModelFactories. get() constructs a new instance on every call. Only the image-select and
 * ZenveVex cases read state from ViewModelFactories: the application Context and the
 * SavedStateHandle.
 */
package app.actions;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.galtator.qrcode.barcodescanner.manipulation.cache.ShareDataViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.DeleteViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.resultlist.ResultScanViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel;
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.viewmodel.ImageSelectViewModel;

import app.media.MediaStoreSource;
import inject.Provider;

public final class ViewModelFactory implements Provider {
    public final ViewModelFactories component;
    public final int index;

    public ViewModelFactory(ViewModelFactories viewModelCImpl, int index) {
        this.component = viewModelCImpl;
        this.index = index;
    }

    @Override
    public final Object get() {
        ViewModelFactories component = this.component;
        int index = this.index;
        switch (index) {
            // The view models in cases 0 to 2, 5 and 6 take no constructor arguments, so they need
            // nothing from the component.
            case 0:
                return new CreateBarCodeViewModel();
            case 1:
                return new DeleteViewModel();
            case 2:
                return new HistoryViewModel();
            case 3: {
                // The Context comes from the application component's dependencies. The Glide call
                // runs with it before the media-store source is built around the same Context.
                Context context = component.appComponent.dependencies.b;
                com.bumptech.glide.c_2.b(context);
                MediaStoreSource imageSource = new MediaStoreSource(context);
                return new ImageSelectViewModel(imageSource);
            }
            case 4: {
                // ZenveVexViewModel receives the SavedStateHandle given to ViewModelFactories, so it is tied
                // to that instance.
                SavedStateHandle handle = component.lifecycleOwner;
                return new ZenveVexViewModel(handle);
            }
            case 5:
                return new ResultScanViewModel();
            case 6:
                return new ShareDataViewModel();
            // Indices outside 0 to 6 have no view model and fail here, with the index in the
            // error.
            default:
                throw new AssertionError(index);
        }
    }
}

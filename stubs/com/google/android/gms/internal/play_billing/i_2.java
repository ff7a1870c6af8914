// Stands in for Hilt's DefaultViewModelFactories.InternalFactoryFactory and HiltViewModelFactory of
// the Hilt version the app was built with (keys as class names; the served Hilt takes other
// arguments): the app's view models are built through the view-model component, others by the
// default factory. Kind 0 is a value holder of the billing library's shaded Guava to-string helper
// (value c, next holder d).
package com.google.android.gms.internal.play_billing;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.actions.ViewModelFactory;
import builders.ViewModelScopeBuilder;

public final class i_2 {
    private final List<String> keys;
    private final ViewModelScopeBuilder builder;
    public Object c;
    public i_2 d;

    /** The keys in the order of ViewModelFactory's indexes; kind is the merged class's branch. */
    public i_2(Set<String> keys, ViewModelScopeBuilder builder, int kind) {
        // Positions in this list are the indexes handed to ViewModelFactory, so the set's
        // iteration order must match them.
        this.keys = new ArrayList<>(keys);
        this.builder = builder;
    }

    public i_2(int kind) {
        this.keys = null;
        this.builder = null;
    }

    public ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                int index = keys.indexOf(modelClass.getName());
                if (index < 0) {
                    return delegate.create(modelClass, extras);
                }
                return (T) new ViewModelFactory(builder.build(SavedStateHandleSupport.createSavedStateHandle(extras)), index).get();
            }
        };
    }
}

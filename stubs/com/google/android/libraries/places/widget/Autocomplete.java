// Stands in for the Places Autocomplete widget (com.google.android.libraries.places), which is
// not served: its intent opens no search, and a result intent holds no place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(null, null);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.CANCELED);
    }

    public static final class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setInitialQuery(String query) {
            return this;
        }

        public IntentBuilder setCountries(List<String> countries) {
            return this;
        }

        public Intent build(Context context) {
            // Opens nothing; the SDK's intent starts its autocomplete activity.
            return new Intent();
        }
    }
}

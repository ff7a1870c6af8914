// Stands in for the Places SDK (com.google.android.libraries.places), which is not served: only
// its result code for a failed search.
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = 2;

    private AutocompleteActivity() {
    }
}
